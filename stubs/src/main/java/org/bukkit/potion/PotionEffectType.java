// Stand-in for the Bukkit server and API, written from the plugin's own calls: the effect types
// that the plugin names.
package org.bukkit.potion;

public enum PotionEffectType
{
	SPEED, SLOW, FAST_DIGGING, SLOW_DIGGING, INCREASE_DAMAGE, HEAL, HARM, JUMP, CONFUSION, REGENERATION,
	INVISIBILITY, BLINDNESS, NIGHT_VISION, HUNGER, WEAKNESS, POISON, DAMAGE_RESISTANCE, FIRE_RESISTANCE, WITHER
}
