/*
 * Picks one of six moods from a plushie's stats, the time of day and its cooldown. Each mood
 * carries a colour, an emoticon and a tooltip line.
 */
package com.example.reiplushie.util;

public enum PlushieMood {
    HUNGRY(0xFF9933, "(>_<)", "Rei is hungry"),
    LONELY(0x6699FF, "(T_T)", "Rei feels unloved"),
    SLEEPY(0xAA88FF, "(-_-) zzZ", "Rei is sleepy"),
    TIRED(0xBBBBBB, "(~_~)", "Rei is catching her breath"),
    HAPPY(0xFF88CC, "(^_^)", "Rei is happy"),
    NEUTRAL(0xCCCCCC, "(._.)", "Rei is calm");

    public final int rgbColor;
    public final String emoticon;
    public final String tooltip;

    PlushieMood(int rgbColor, String emoticon, String tooltip) {
        this.rgbColor = rgbColor;
        this.emoticon = emoticon;
        this.tooltip = tooltip;
    }

    /** The first rule that holds, in the order of the moods. */
    public static PlushieMood compute(int hunger, int love, int sleepiness, boolean night, boolean onCooldown) {
        if (hunger < 20) return HUNGRY;
        if (love < 20) return LONELY;
        // && binds before ||, so sleepiness of 80 or more counts at any time, while 50 to 79
        // counts only at night; for example, 60 by day falls through.
        if (sleepiness >= 80 || night && sleepiness >= 50) return SLEEPY;
        if (onCooldown) return TIRED;
        if (love >= 70 && hunger >= 50) return HAPPY;
        return NEUTRAL;
    }
}
