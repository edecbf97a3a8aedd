// Stand-in for the Bukkit API: a plugin handed its server and data folder by org.bukkit.Server. Its
// config.yml is read from the data folder when there, else from the jar, and saved to the data folder.
package org.bukkit.plugin.java;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    private Server server;
    private File configFile;
    private FileConfiguration config;

    public void init(Server server, File dataFolder) throws IOException {
        this.server = server;
        configFile = new File(dataFolder, "config.yml");
        // Missing file: jar values become the config, not Bukkit-style defaults.
        try (InputStream in = configFile.exists() ? Files.newInputStream(configFile.toPath()) : getClass().getResourceAsStream("/config.yml")) {
            config = new FileConfiguration(new Yaml().load(in));
        }
    }

    public Server getServer() {
        return server;
    }

    public FileConfiguration getConfig() {
        return config;
    }

    public void saveConfig() {
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        try {
            configFile.getParentFile().mkdirs();
            Files.write(configFile.toPath(), new Yaml(options).dump(config.values).getBytes(UTF_8));
        } catch (IOException e) {
            // Bukkit logs this instead.
            throw new UncheckedIOException(e);
        }
    }

    public void onEnable() {
    }

    public void onDisable() {
    }
}
