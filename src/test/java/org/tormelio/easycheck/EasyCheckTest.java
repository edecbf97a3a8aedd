/*
 * Starts a stub server in a temporary folder, with Admin as an operator and Bob as a plain player,
 * types commands as those senders and checks the exact lines each one received, in order. Expected
 * messages are built from the loaded config through mes, so only the colour code, the order of
 * lines and a few fixed texts are pinned.
 */
package org.tormelio.easycheck;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.yaml.snakeyaml.Yaml;

public class EasyCheckTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private Server server;
    private Player admin;
    private Player bob;

    @Before
    public void start() throws Exception {
        server = new Server(folder.getRoot(), "op:Admin", "Bob");
        admin = server.getPlayer("Admin");
        bob = server.getPlayer("Bob");
    }

    /**
     * Rebuilds a message as sent: section sign, colour letter, then the text under mes.<key>; a
     * missing key yields the text "null".
     */
    private String mes(String color, String key) {
        return "\u00a7" + color + server.plugin.getConfig().getString("mes." + key);
    }

    @Test
    public void firstStartWritesTheDefaultsAndRestartReadsEdits() throws Exception {
        Path config = folder.getRoot().toPath().resolve("EasyCheck/config.yml");
        // The data folder held no config.yml before the first start, so this passes only if
        // enabling saved the bundled defaults there; parsed YAML is compared, so layout doesn't
        // matter.
        assertEquals(new Yaml().load(getClass().getResourceAsStream("/config.yml")), (Object) new Yaml().load(Files.newInputStream(config)));
        Files.write(config, asList("mes:", "  admin-mes: Called in"));
        // A second start makes a new server that reads the edited file from disk.
        start();
        server.dispatch("Admin check Bob");
        assertEquals(asList("\u00a7cCalled in"), admin.received);
    }

    @Test
    public void checkFreezesAndBlinds() {
        server.dispatch("Admin check Bob");
        assertEquals(asList(mes("c", "check-mes"), "walk speed: 0.0", "effect: BLINDNESS",
                "title: " + mes("c", "title") + " / " + mes("c", "title-check"), "sound: BLOCK_NOTE_GUITAR"), bob.received);
        assertEquals(asList(mes("c", "admin-mes")), admin.received);
    }

    @Test
    public void checkendSetsFree() {
        server.dispatch("Admin check Bob");
        // Lower-case bob shows that the name lookup ignores case.
        server.dispatch("Admin checkend bob");
        // 0.2 is the stub player's starting walk speed.
        assertEquals("[0.2, []]", asList(bob.walkSpeed, bob.effects).toString());
        // Index 5 is the first line after the five the check sent Bob.
        assertEquals(mes("a", "check-end"), bob.received.get(5));
        assertEquals(asList(mes("c", "admin-mes"), mes("c", "admin-end")), admin.received);
    }

    @Test
    public void checkhelpListsTheCommands() {
        server.dispatch("Admin checkhelp");
        assertEquals(7, admin.received.size());
        assertEquals("\u00a7c[EasyCheck v 1.3]", admin.received.get(0));
    }

    @Test
    public void refusals() {
        server.dispatch("Bob check Admin");
        server.dispatch("Admin check");
        server.dispatch("Admin check Ghost");
        server.dispatch("console check Bob");
        assertEquals(asList(mes("c", "permission-error")), bob.received);
        // A bare check gives the usage from plugin.yml, so the executor returned false there.
        assertEquals(asList("/check <player>", mes("c", "player-offline")), admin.received);
        // The console holds every permission in the stub, yet gets no reply.
        assertEquals("[]", server.console.received.toString());
    }
}
