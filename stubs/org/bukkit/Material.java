// Stand-in.
package org.bukkit;

public enum Material {
    /**
     * Only three constants exist here, whereas Bukkit's Material lists every block and item.
     */
    DIAMOND, EGG, STONE;

    public static Material matchMaterial(String name) {
        for (Material material : values()) {
            if (material.name().equalsIgnoreCase(name)) return material;
        }
        return null;
    }
}
