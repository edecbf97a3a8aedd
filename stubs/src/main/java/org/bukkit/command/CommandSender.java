// Stand-in for the Bukkit API: an operator has every permission, others none. All it receives is
// printed on a line that names it and kept in received.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public class CommandSender {
    public final String name;
    private final boolean op;
    public final List<String> received = new ArrayList<>();

    public CommandSender(String name, boolean op) {
        this.name = name;
        this.op = op;
    }

    /**
     * Ignores the name, unlike Bukkit's per-node check.
     */
    public boolean hasPermission(String permission) {
        return op;
    }

    public void sendMessage(String message) {
        receive(message);
    }

    protected void receive(String line) {
        received.add(line);
        System.out.println("[" + name + "] " + line);
    }
}
