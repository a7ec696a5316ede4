/*
 * Three plushie traits with display text; PlushieData stores a trait by its constant name and
 * checks for HEALER and ENERGETIC.
 */
package com.example.reiplushie.util;

public enum PlushieTrait {
    SWEET_TOOTH("Sweet Tooth", "Favourite foods give extra love"),
    HEALER("Healer", "Heals one extra heart"),
    ENERGETIC("Energetic", "Heals again 5s sooner");

    public final String displayName;
    public final String description;

    PlushieTrait(String displayName, String description) {
        this.displayName = displayName;
        this.description = description;
    }

    /** Love on top of the base 8 for a favourite food. */
    public int favouriteFoodLoveBonus() {
        // So a favourite food gives a Sweet Tooth plushie 12 love, and any other plushie 8.
        return this == SWEET_TOOTH ? 4 : 0;
    }
}
