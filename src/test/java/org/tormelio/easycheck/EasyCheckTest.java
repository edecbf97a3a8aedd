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

    @Test
    public void firstStartWritesTheDefaultsAndRestartReadsEdits() throws Exception {
        Path config = folder.getRoot().toPath().resolve("EasyCheck/config.yml");
        assertEquals(new Yaml().load(getClass().getResourceAsStream("/config.yml")), (Object) new Yaml().load(Files.newInputStream(config)));
        Files.write(config, asList("mes:", "  admin-mes: Called in"));
        start();
        server.dispatch("Admin check Bob");
        assertEquals(asList("\u00a7cCalled in"), admin.received);
    }
}
