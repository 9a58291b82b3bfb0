package net.brisazo.enums;

import org.bukkit.event.entity.EntityDamageEvent.DamageCause;

/**
 * Plugin-side set of damage causes for combat tagging; some have no Bukkit counterpart, and the
 * attack causes are split into active and passive variants.
 */
public enum CombatTagCause {
	/**
	 * <b>Custom</b><br>
	 * Taking damage from a cause not listed in this enum.
	 */
	CUSTOM,
	
	/**
	 * <b>Dryout</b><br>
	 * Taking damage from not drinking water.
	 */
	DRYOUT,

	/**
	 * <b>Entity Attack Active</b><br>
	 * Taking damage by Entity attack imitated from Player.
	 */
	ENTITY_ATTACK_ACTIVE,
	
	/**
	 * <b>Entity Attack Passive</b><br>
	 * Taking damage by Entity attack imitated from Player.
	 */
	ENTITY_ATTACK_PASSIVE,
	
	/**
	 * <b>Entity Explosion</b><br>
	 * Taking damage by explosions created by entities.
	 */
	ENTITY_EXPLOSION,
	
	/**
	 * <b>Entity Sweep Attack</b><br>
	 * Taking damage by a sweep attack from Player.
	 */
	ENTITY_SWEEP_ATTACK,

	/**
	 * <b>Fall</b><br>
	 * Taking damage from falling.
	 */
	FALL,
	
	/**
	 * <b>Falling Block</b><br>
	 * Taking damage from falling Block.
	 */
	FALLING_BLOCK,

	/**
	 * <b>Fire</b><br>
	 * Taking damage while standing in a fire for a second.
	 */
	//TODO is damage taken at this cause or at fire_tick?
	FIRE,

	/**
	 * <b>Fire Tick</b><br>
	 * Taking damage by subsequent ticks after FIRE
	 */
	FIRE_TICK,

	/**
	 * <b>Fly into Wall</b><br>
	 * Taking damage by flying into a wall.
	 */
	FLY_INTO_WALL,

	/**
	 * <b>Hot Floor</b><br>
	 * Taking damage by walking on a hot block.
	 */
	HOT_FLOOR,

	/**
	 * <b>Lava</b><br>
	 * Taking damage by standing in lava.
	 */
	//TODO is damage taken at this cause or at fire_tick?
	LAVA,

	/**
	 * <b>Lightning</b><br>
	 * Taking damage by lightning.
	 */
	LIGHTNING,

	/**
	 * <b>Magic</b><br>
	 * Taking damage by an effect cast within/by a plugin.
	 */
	MAGIC,

	/**
	 * <b>Melting</b><br>
	 * Taking damage by melting.
	 */
	MELTING,
	
	/**
	 * <b>Player Attack Active</b><br>
	 * Taking damage by enemy attack from Player.
	 */
	PLAYER_ATTACK_ACTIVE,
	
	/**
	 * <b>Player Attack Passive</b><br>
	 * Taking damage by enemy attack from Player.
	 */
	PLAYER_ATTACK_PASSIVE,

	/**
	 * <b>Poison</b><br>
	 * Taking damage by being poisoned.
	 */
	POISON,

	/**
	 * <b>Projectile</b><br>
	 * Taking damage by the Player being shot with a projectile.
	 */
	PROJECTILE,

	/**
	 * <b>Starvation</b><br>
	 * Taking damage by the Player being starved.
	 */
	STARVATION,

	/**
	 * <b>Suffocation</b><br>
	 * Taking damage while in a block.
	 */
	SUFFOCATION,

	/**
	 * <b>Suicide</b><br>
	 * Taking damage by commiting suicide.
	 */
	SUICIDE,

	/**
	 * <b>Thorns</b><br>
	 * Taking damage by the Player (or armor) being attacked and they have thorns on their armor.
	 */
	THORNS,

	/**
	 * <b>Void</b><br>
	 * Taking damage by falling in the void.
	 */
	VOID,

	/**
	 * <b>Wither</b><br>
	 * Taking damage by having the wither effect on you.
	 */
	WITHER;
	
	
	/**
	 * Maps a tag cause back to Bukkit's DamageCause. DRYOUT, ENTITY_SWEEP_ATTACK, FLY_INTO_WALL
	 * and HOT_FLOOR return null, so callers must handle null. Both ENTITY_ATTACK and both
	 * PLAYER_ATTACK variants collapse to ENTITY_ATTACK, so the mapping cannot be reversed. A null
	 * argument throws a NullPointerException at the switch.
	 */
	public static DamageCause toDamageCause(CombatTagCause ctc) {
		switch(ctc) {
		case CUSTOM:
			return DamageCause.CUSTOM;
		case DRYOUT:
			return null;
		case ENTITY_ATTACK_ACTIVE:
			return DamageCause.ENTITY_ATTACK;
		case ENTITY_ATTACK_PASSIVE:
			return DamageCause.ENTITY_ATTACK;
		case ENTITY_EXPLOSION:
			return DamageCause.ENTITY_EXPLOSION;
		case ENTITY_SWEEP_ATTACK:
			return null;
		case FALL:
			return DamageCause.FALL;
		case FALLING_BLOCK:
			return DamageCause.FALLING_BLOCK;
		case FIRE:
			return DamageCause.FIRE;
		case FIRE_TICK:
			return DamageCause.FIRE_TICK;
		case FLY_INTO_WALL:
			return null;
		case HOT_FLOOR:
			return null;
		case LAVA:
			return DamageCause.LAVA;
		case LIGHTNING:
			return DamageCause.LIGHTNING;
		case MAGIC:
			return DamageCause.MAGIC;
		case MELTING:
			return DamageCause.MELTING;
		case PLAYER_ATTACK_ACTIVE:
			return DamageCause.ENTITY_ATTACK;
		case PLAYER_ATTACK_PASSIVE:
			return DamageCause.ENTITY_ATTACK;
		case POISON:
			return DamageCause.POISON;
		case PROJECTILE:
			return DamageCause.PROJECTILE;
		case STARVATION:
			return DamageCause.STARVATION;
		case SUFFOCATION:
			return DamageCause.SUFFOCATION;
		case SUICIDE:
			return DamageCause.SUICIDE;
		case THORNS:
			return DamageCause.THORNS;
		case VOID:
			return DamageCause.VOID;
		case WITHER:
			return DamageCause.WITHER;
		// Only reached if a constant is added without a case here; it then maps to CUSTOM.
		default:
			return DamageCause.CUSTOM;
		}
	}
}
