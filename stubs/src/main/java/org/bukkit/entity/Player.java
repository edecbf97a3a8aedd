// Stand-in for the Bukkit API: an online player that keeps its walk speed and potion effects.
package org.bukkit.entity;

import java.util.EnumSet;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Player extends CommandSender {
    public float walkSpeed = 0.2F;
    public final Set<PotionEffectType> effects = EnumSet.noneOf(PotionEffectType.class);

    public Player(String name, boolean op) {
        super(name, op);
    }

    /**
     * No range check here; Bukkit throws IllegalArgumentException below -1 or above 1.
     */
    public void setWalkSpeed(float speed) {
        walkSpeed = speed;
        receive("walk speed: " + speed);
    }

    public boolean addPotionEffect(PotionEffect effect) {
        receive("effect: " + effect.type);
        return effects.add(effect.type);
    }

    public void removePotionEffect(PotionEffectType type) {
        effects.remove(type);
        receive("effect removed: " + type);
    }

    public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) {
        receive("title: " + title + " / " + subtitle);
    }

    public Location getLocation() {
        return new Location();
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        receive("sound: " + sound);
    }
}
