// Stand-in for a Bukkit server: loads the plugin named by plugin.yml and runs the commands typed as
// SENDER COMMAND ARGS...; its arguments are the online players, op:NAME for an operator.
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    public final CommandSender console = new CommandSender("console", true);
    public final JavaPlugin plugin;
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final Map<String, Player> players = new HashMap<>();

    public Server(File pluginsFolder, String... online) throws Exception {
        for (String name : online) {
            Player player = new Player(name.replaceFirst("^op:", ""), name.startsWith("op:"));
            players.put(player.name.toLowerCase(), player);
        }
        Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        ((Map<String, Map<String, String>>) description.get("commands")).forEach((name, command) -> commands.put(name, new PluginCommand(command.get("usage"))));
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(this, new File(pluginsFolder, (String) description.get("name")));
        plugin.onEnable();
    }

    public PluginCommand getPluginCommand(String name) {
        return commands.get(name);
    }

    /**
     * Only whole names match here, case ignored; Bukkit's getPlayer also falls back to the closest
     * online name that starts with the given text.
     */
    public Player getPlayer(String name) {
        return players.get(name.toLowerCase());
    }

    public void dispatch(String line) {
        String[] words = line.trim().split("\\s+");
        CommandSender sender = words[0].equals("console") ? console : getPlayer(words[0]);
        if (sender == null || words.length < 2) {
            System.out.println("Type: SENDER COMMAND ARGS...");
        } else if (getPluginCommand(words[1]) == null) {
            sender.sendMessage("Unknown command.");
        } else {
            getPluginCommand(words[1]).execute(sender, words[1], Arrays.copyOfRange(words, 2, words.length));
        }
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("plugins"), args);
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            server.dispatch(in.nextLine());
        }
        server.plugin.onDisable();
    }
}
