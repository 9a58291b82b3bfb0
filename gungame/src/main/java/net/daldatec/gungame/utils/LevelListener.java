/*
 * Tracks a gungame level for each player and gives the player a fixed kit for that level. setLevel
 * writes the level into a static map that every instance shares and copies it to the player's
 * experience level. It then resets the inventory and armor, and a switch places one weapon in slot
 * 0 plus the armor pieces for that level. The static getLevel reads the same map back and answers
 * 0 for a player it has never stored, and 0 is the level whose kit is a lone wooden axe. Levels 0
 * through 59 each have their own case, and every other value takes the strongest kit.
 */
package net.daldatec.gungame.utils;

import java.util.HashMap;

import org.bukkit.Material;
import org.bukkit.entity.Player;

/**
 * Holds no per-instance state because its only field is static. Any LevelListener instance writes
 * the same levels, and getLevel can be called without creating an instance.
 */
public class LevelListener {

	/**
	 * Maps each player to the last level passed to setLevel for that Player object. Only setLevel
	 * writes to it, and each put overwrites the earlier value. A player with no entry counts as
	 * level 0 when read through getLevel.
	 */
	static HashMap<Player, Integer> levels = new HashMap<Player, Integer>();

	/**
	 * Records the level and rebuilds the player's whole loadout for it. The argument is not
	 * range-checked: values 0 to 59 pick a case, and any other int, negative ones included, takes
	 * the default branch. Calling it twice with the same level simply repeats the reset and
	 * re-equips the same kit.
	 */
	public void setLevel(Player player, int level) {
		// put replaces any earlier level for this player, so the method handles a step down the
		// same way as a step up. For example, going from 7 to 6 stores 6 and hands out the level-6
		// kit.
		levels.put(player, level);
		// The experience level shows the gungame level on the XP bar and in the sidebar.
		player.setLevel(level);

		// The inventory and armor are reset before the switch so that each case only has to place
		// its own items. Cases 0 and 1 set no armor at all and rely on this step so that no piece
		// is left over from an earlier, higher kit.
		player.getInventory().clear();
		player.getInventory().setArmorContents(null);
		// The kits follow a 12-level cycle. level / 12 gives the tier: 0 is wood weapons with
		// leather armor, 1 is gold, 2 is stone weapons with chainmail, 3 is iron and 4 is diamond.
		// level % 12 gives the step. Step 0 is a plain axe and step 1 a plain sword. Steps 2 to 5
		// swap in the tier's chestplate, boots, helmet and leggings one at a time. Step 6 is the
		// axe with DAMAGE_ALL and step 7 the sword with DAMAGE_ALL. Steps 8 to 11 add
		// PROTECTION_ENVIRONMENTAL to chestplate, boots, helmet and leggings in that order.
		switch (level) {
		// This is also the level getLevel reports for a player with no entry. It gives only a
		// weapon and no armor.
		case 0:
			player.getInventory().setItem(0, Item.create(Material.WOOD_AXE));
			break;
		// The sword replaces the level-0 axe and there is still no armor. From 0 to 59, each case
		// differs from the one before it in exactly one slot.
		case 1:
			player.getInventory().setItem(0, Item.create(Material.WOOD_SWORD));
			break;
		// This is the first armor piece. The four armor setters always run in the order
		// chestplate, boots, helmet, leggings, and that is also the order in which pieces are
		// added, replaced and enchanted across the whole table.
		case 2:
			player.getInventory().setItem(0, Item.create(Material.WOOD_SWORD));
			player.getInventory().setChestplate(Item.create(Material.LEATHER_CHESTPLATE));
			break;
		case 3:
			player.getInventory().setItem(0, Item.create(Material.WOOD_SWORD));
			player.getInventory().setChestplate(Item.create(Material.LEATHER_CHESTPLATE));
			player.getInventory().setBoots(Item.create(Material.LEATHER_BOOTS));
			break;
		case 4:
			player.getInventory().setItem(0, Item.create(Material.WOOD_SWORD));
			player.getInventory().setChestplate(Item.create(Material.LEATHER_CHESTPLATE));
			player.getInventory().setBoots(Item.create(Material.LEATHER_BOOTS));
			player.getInventory().setHelmet(Item.create(Material.LEATHER_HELMET));
			break;
		// The leather set is complete at level 5. The rest of the first tier changes only the
		// weapon type and which pieces carry an enchantment name.
		case 5:
			player.getInventory().setItem(0, Item.create(Material.WOOD_SWORD));
			player.getInventory().setChestplate(Item.create(Material.LEATHER_CHESTPLATE));
			player.getInventory().setBoots(Item.create(Material.LEATHER_BOOTS));
			player.getInventory().setHelmet(Item.create(Material.LEATHER_HELMET));
			player.getInventory().setLeggings(Item.create(Material.LEATHER_LEGGINGS));
			break;
		// The second argument to Item.create is the name of a Bukkit enchantment, given as a
		// string. In this table DAMAGE_ALL appears only on weapons and PROTECTION_ENVIRONMENTAL
		// only on armor. Here the weapon goes back to an axe, now with DAMAGE_ALL.
		case 6:
			player.getInventory().setItem(0, Item.create(Material.WOOD_AXE, "DAMAGE_ALL"));
			player.getInventory().setChestplate(Item.create(Material.LEATHER_CHESTPLATE));
			player.getInventory().setBoots(Item.create(Material.LEATHER_BOOTS));
			player.getInventory().setHelmet(Item.create(Material.LEATHER_HELMET));
			player.getInventory().setLeggings(Item.create(Material.LEATHER_LEGGINGS));
			break;
		case 7:
			player.getInventory().setItem(0, Item.create(Material.WOOD_SWORD, "DAMAGE_ALL"));
			player.getInventory().setChestplate(Item.create(Material.LEATHER_CHESTPLATE));
			player.getInventory().setBoots(Item.create(Material.LEATHER_BOOTS));
			player.getInventory().setHelmet(Item.create(Material.LEATHER_HELMET));
			player.getInventory().setLeggings(Item.create(Material.LEATHER_LEGGINGS));
			break;
		// Protection is added one piece per level, starting with the chestplate. Levels 9, 10 and
		// 11 then add it to boots, helmet and leggings.
		case 8:
			player.getInventory().setItem(0, Item.create(Material.WOOD_SWORD, "DAMAGE_ALL"));
			player.getInventory().setChestplate(Item.create(Material.LEATHER_CHESTPLATE, "PROTECTION_ENVIRONMENTAL"));
			player.getInventory().setBoots(Item.create(Material.LEATHER_BOOTS));
			player.getInventory().setHelmet(Item.create(Material.LEATHER_HELMET));
			player.getInventory().setLeggings(Item.create(Material.LEATHER_LEGGINGS));
			break;
		case 9:
			player.getInventory().setItem(0, Item.create(Material.WOOD_SWORD, "DAMAGE_ALL"));
			player.getInventory().setChestplate(Item.create(Material.LEATHER_CHESTPLATE, "PROTECTION_ENVIRONMENTAL"));
			player.getInventory().setBoots(Item.create(Material.LEATHER_BOOTS, "PROTECTION_ENVIRONMENTAL"));
			player.getInventory().setHelmet(Item.create(Material.LEATHER_HELMET));
			player.getInventory().setLeggings(Item.create(Material.LEATHER_LEGGINGS));
			break;
		case 10:
			player.getInventory().setItem(0, Item.create(Material.WOOD_SWORD, "DAMAGE_ALL"));
			player.getInventory().setChestplate(Item.create(Material.LEATHER_CHESTPLATE, "PROTECTION_ENVIRONMENTAL"));
			player.getInventory().setBoots(Item.create(Material.LEATHER_BOOTS, "PROTECTION_ENVIRONMENTAL"));
			player.getInventory().setHelmet(Item.create(Material.LEATHER_HELMET, "PROTECTION_ENVIRONMENTAL"));
			player.getInventory().setLeggings(Item.create(Material.LEATHER_LEGGINGS));
			break;
		case 11:
			player.getInventory().setItem(0, Item.create(Material.WOOD_SWORD, "DAMAGE_ALL"));
			player.getInventory().setChestplate(Item.create(Material.LEATHER_CHESTPLATE, "PROTECTION_ENVIRONMENTAL"));
			player.getInventory().setBoots(Item.create(Material.LEATHER_BOOTS, "PROTECTION_ENVIRONMENTAL"));
			player.getInventory().setHelmet(Item.create(Material.LEATHER_HELMET, "PROTECTION_ENVIRONMENTAL"));
			player.getInventory().setLeggings(Item.create(Material.LEATHER_LEGGINGS, "PROTECTION_ENVIRONMENTAL"));
			break;
		// Start of the gold tier, where only the weapon changes. The fully enchanted leather from
		// level 11 stays on until levels 14 to 17 replace it piece by piece with plain gold, so
		// each new armor material starts without an enchantment.
		case 12:
			player.getInventory().setItem(0, Item.create(Material.GOLD_AXE));
			player.getInventory().setChestplate(Item.create(Material.LEATHER_CHESTPLATE, "PROTECTION_ENVIRONMENTAL"));
			player.getInventory().setBoots(Item.create(Material.LEATHER_BOOTS, "PROTECTION_ENVIRONMENTAL"));
			player.getInventory().setHelmet(Item.create(Material.LEATHER_HELMET, "PROTECTION_ENVIRONMENTAL"));
			player.getInventory().setLeggings(Item.create(Material.LEATHER_LEGGINGS, "PROTECTION_ENVIRONMENTAL"));
			break;
		case 13:
			player.getInventory().setItem(0, Item.create(Material.GOLD_SWORD));
			player.getInventory().setChestplate(Item.create(Material.LEATHER_CHESTPLATE, "PROTECTION_ENVIRONMENTAL"));
			player.getInventory().setBoots(Item.create(Material.LEATHER_BOOTS, "PROTECTION_ENVIRONMENTAL"));
			player.getInventory().setHelmet(Item.create(Material.LEATHER_HELMET, "PROTECTION_ENVIRONMENTAL"));
			player.getInventory().setLeggings(Item.create(Material.LEATHER_LEGGINGS, "PROTECTION_ENVIRONMENTAL"));
			break;
		// At this tier change the chestplate goes from enchanted leather to plain gold. Boots,
		// helmet and leggings keep level 13's enchanted leather.
		case 14:
			player.getInventory().setItem(0, Item.create(Material.GOLD_SWORD));
			player.getInventory().setChestplate(Item.create(Material.GOLD_CHESTPLATE));
			player.getInventory().setBoots(Item.create(Material.LEATHER_BOOTS, "PROTECTION_ENVIRONMENTAL"));
			player.getInventory().setHelmet(Item.create(Material.LEATHER_HELMET, "PROTECTION_ENVIRONMENTAL"));
			player.getInventory().setLeggings(Item.create(Material.LEATHER_LEGGINGS, "PROTECTION_ENVIRONMENTAL"));
			break;
		case 15:
			player.getInventory().setItem(0, Item.create(Material.GOLD_SWORD));
			player.getInventory().setChestplate(Item.create(Material.GOLD_CHESTPLATE));
			player.getInventory().setBoots(Item.create(Material.GOLD_BOOTS));
			player.getInventory().setHelmet(Item.create(Material.LEATHER_HELMET, "PROTECTION_ENVIRONMENTAL"));
			player.getInventory().setLeggings(Item.create(Material.LEATHER_LEGGINGS, "PROTECTION_ENVIRONMENTAL"));
			break;
		case 16:
			player.getInventory().setItem(0, Item.create(Material.GOLD_SWORD));
			player.getInventory().setChestplate(Item.create(Material.GOLD_CHESTPLATE));
			player.getInventory().setBoots(Item.create(Material.GOLD_BOOTS));
			player.getInventory().setHelmet(Item.create(Material.GOLD_HELMET));
			player.getInventory().setLeggings(Item.create(Material.LEATHER_LEGGINGS, "PROTECTION_ENVIRONMENTAL"));
			break;
		// The gold set is complete and plain at level 17, the same point in the cycle as level 5
		// (17 % 12 = 5).
		case 17:
			player.getInventory().setItem(0, Item.create(Material.GOLD_SWORD));
			player.getInventory().setChestplate(Item.create(Material.GOLD_CHESTPLATE));
			player.getInventory().setBoots(Item.create(Material.GOLD_BOOTS));
			player.getInventory().setHelmet(Item.create(Material.GOLD_HELMET));
			player.getInventory().setLeggings(Item.create(Material.GOLD_LEGGINGS));
			break;
		// Level 18 mirrors level 6 one tier up: 18 % 12 = 6, so the weapon is the tier's axe with
		// DAMAGE_ALL and the plain gold armor is unchanged.
		case 18:
			player.getInventory().setItem(0, Item.create(Material.GOLD_AXE, "DAMAGE_ALL"));
			player.getInventory().setChestplate(Item.create(Material.GOLD_CHESTPLATE));
			player.getInventory().setBoots(Item.create(Material.GOLD_BOOTS));
			player.getInventory().setHelmet(Item.create(Material.GOLD_HELMET));
			player.getInventory().setLeggings(Item.create(Material.GOLD_LEGGINGS));
			break;
		case 19:
			player.getInventory().setItem(0, Item.create(Material.GOLD_SWORD, "DAMAGE_ALL"));
			player.getInventory().setChestplate(Item.create(Material.GOLD_CHESTPLATE));
			player.getInventory().setBoots(Item.create(Material.GOLD_BOOTS));
			player.getInventory().setHelmet(Item.create(Material.GOLD_HELMET));
			player.getInventory().setLeggings(Item.create(Material.GOLD_LEGGINGS));
			break;
		case 20:
			player.getInventory().setItem(0, Item.create(Material.GOLD_SWORD, "DAMAGE_ALL"));
			player.getInventory().setChestplate(Item.create(Material.GOLD_CHESTPLATE, "PROTECTION_ENVIRONMENTAL"));
			player.getInventory().setBoots(Item.create(Material.GOLD_BOOTS));
			player.getInventory().setHelmet(Item.create(Material.GOLD_HELMET));
			player.getInventory().setLeggings(Item.create(Material.GOLD_LEGGINGS));
			break;
		case 21:
			player.getInventory().setItem(0, Item.create(Material.GOLD_SWORD, "DAMAGE_ALL"));
			player.getInventory().setChestplate(Item.create(Material.GOLD_CHESTPLATE, "PROTECTION_ENVIRONMENTAL"));
			player.getInventory().setBoots(Item.create(Material.GOLD_BOOTS, "PROTECTION_ENVIRONMENTAL"));
			player.getInventory().setHelmet(Item.create(Material.GOLD_HELMET));
			player.getInventory().setLeggings(Item.create(Material.GOLD_LEGGINGS));
			break;
		case 22:
			player.getInventory().setItem(0, Item.create(Material.GOLD_SWORD, "DAMAGE_ALL"));
			player.getInventory().setChestplate(Item.create(Material.GOLD_CHESTPLATE, "PROTECTION_ENVIRONMENTAL"));
			player.getInventory().setBoots(Item.create(Material.GOLD_BOOTS, "PROTECTION_ENVIRONMENTAL"));
			player.getInventory().setHelmet(Item.create(Material.GOLD_HELMET, "PROTECTION_ENVIRONMENTAL"));
			player.getInventory().setLeggings(Item.create(Material.GOLD_LEGGINGS));
			break;
		case 23:
			player.getInventory().setItem(0, Item.create(Material.GOLD_SWORD, "DAMAGE_ALL"));
			player.getInventory().setChestplate(Item.create(Material.GOLD_CHESTPLATE, "PROTECTION_ENVIRONMENTAL"));
			player.getInventory().setBoots(Item.create(Material.GOLD_BOOTS, "PROTECTION_ENVIRONMENTAL"));
			player.getInventory().setHelmet(Item.create(Material.GOLD_HELMET, "PROTECTION_ENVIRONMENTAL"));
			player.getInventory().setLeggings(Item.create(Material.GOLD_LEGGINGS, "PROTECTION_ENVIRONMENTAL"));
			break;
		// In this tier the weapon material and armor material differ: weapons are stone from here,
		// while the armor becomes chainmail from level 26. Until then the enchanted gold set from
		// level 23 stays.
		case 24:
			player.getInventory().setItem(0, Item.create(Material.STONE_AXE));
			player.getInventory().setChestplate(Item.create(Material.GOLD_CHESTPLATE, "PROTECTION_ENVIRONMENTAL"));
			player.getInventory().setBoots(Item.create(Material.GOLD_BOOTS, "PROTECTION_ENVIRONMENTAL"));
			player.getInventory().setHelmet(Item.create(Material.GOLD_HELMET, "PROTECTION_ENVIRONMENTAL"));
			player.getInventory().setLeggings(Item.create(Material.GOLD_LEGGINGS, "PROTECTION_ENVIRONMENTAL"));
			break;
		case 25:
			player.getInventory().setItem(0, Item.create(Material.STONE_SWORD));
			player.getInventory().setChestplate(Item.create(Material.GOLD_CHESTPLATE, "PROTECTION_ENVIRONMENTAL"));
			player.getInventory().setBoots(Item.create(Material.GOLD_BOOTS, "PROTECTION_ENVIRONMENTAL"));
			player.getInventory().setHelmet(Item.create(Material.GOLD_HELMET, "PROTECTION_ENVIRONMENTAL"));
			player.getInventory().setLeggings(Item.create(Material.GOLD_LEGGINGS, "PROTECTION_ENVIRONMENTAL"));
			break;
		// The chainmail chestplate replaces the enchanted gold one.
		case 26:
			player.getInventory().setItem(0, Item.create(Material.STONE_SWORD));
			player.getInventory().setChestplate(Item.create(Material.CHAINMAIL_CHESTPLATE));
			player.getInventory().setBoots(Item.create(Material.GOLD_BOOTS, "PROTECTION_ENVIRONMENTAL"));
			player.getInventory().setHelmet(Item.create(Material.GOLD_HELMET, "PROTECTION_ENVIRONMENTAL"));
			player.getInventory().setLeggings(Item.create(Material.GOLD_LEGGINGS, "PROTECTION_ENVIRONMENTAL"));
			break;
		// Worked example of the cycle: for 27, 27 / 12 = 2 selects stone/chainmail and 27 % 12 = 3
		// means two armor swaps are done. The kit is therefore a plain stone sword, chainmail
		// chestplate and boots, and the enchanted gold helmet and leggings left from level 23.
		case 27:
			player.getInventory().setItem(0, Item.create(Material.STONE_SWORD));
			player.getInventory().setChestplate(Item.create(Material.CHAINMAIL_CHESTPLATE));
			player.getInventory().setBoots(Item.create(Material.CHAINMAIL_BOOTS));
			player.getInventory().setHelmet(Item.create(Material.GOLD_HELMET, "PROTECTION_ENVIRONMENTAL"));
			player.getInventory().setLeggings(Item.create(Material.GOLD_LEGGINGS, "PROTECTION_ENVIRONMENTAL"));
			break;
		case 28:
			player.getInventory().setItem(0, Item.create(Material.STONE_SWORD));
			player.getInventory().setChestplate(Item.create(Material.CHAINMAIL_CHESTPLATE));
			player.getInventory().setBoots(Item.create(Material.CHAINMAIL_BOOTS));
			player.getInventory().setHelmet(Item.create(Material.CHAINMAIL_HELMET));
			player.getInventory().setLeggings(Item.create(Material.GOLD_LEGGINGS, "PROTECTION_ENVIRONMENTAL"));
			break;
		// The chainmail set is complete at level 29, step 5 of its tier.
		case 29:
			player.getInventory().setItem(0, Item.create(Material.STONE_SWORD));
			player.getInventory().setChestplate(Item.create(Material.CHAINMAIL_CHESTPLATE));
			player.getInventory().setBoots(Item.create(Material.CHAINMAIL_BOOTS));
			player.getInventory().setHelmet(Item.create(Material.CHAINMAIL_HELMET));
			player.getInventory().setLeggings(Item.create(Material.CHAINMAIL_LEGGINGS));
			break;
		// Same step as levels 6 and 18, since 30 % 12 = 6: an axe with DAMAGE_ALL.
		case 30:
			player.getInventory().setItem(0, Item.create(Material.STONE_AXE, "DAMAGE_ALL"));
			player.getInventory().setChestplate(Item.create(Material.CHAINMAIL_CHESTPLATE));
			player.getInventory().setBoots(Item.create(Material.CHAINMAIL_BOOTS));
			player.getInventory().setHelmet(Item.create(Material.CHAINMAIL_HELMET));
			player.getInventory().setLeggings(Item.create(Material.CHAINMAIL_LEGGINGS));
			break;
		case 31:
			player.getInventory().setItem(0, Item.create(Material.STONE_SWORD, "DAMAGE_ALL"));
			player.getInventory().setChestplate(Item.create(Material.CHAINMAIL_CHESTPLATE));
			player.getInventory().setBoots(Item.create(Material.CHAINMAIL_BOOTS));
			player.getInventory().setHelmet(Item.create(Material.CHAINMAIL_HELMET));
			player.getInventory().setLeggings(Item.create(Material.CHAINMAIL_LEGGINGS));
			break;
		// Protection starts on the chainmail chestplate. Boots, helmet and leggings follow at 33,
		// 34 and 35.
		case 32:
			player.getInventory().setItem(0, Item.create(Material.STONE_SWORD, "DAMAGE_ALL"));
			player.getInventory()
					.setChestplate(Item.create(Material.CHAINMAIL_CHESTPLATE, "PROTECTION_ENVIRONMENTAL"));
			player.getInventory().setBoots(Item.create(Material.CHAINMAIL_BOOTS));
			player.getInventory().setHelmet(Item.create(Material.CHAINMAIL_HELMET));
			player.getInventory().setLeggings(Item.create(Material.CHAINMAIL_LEGGINGS));
			break;
		case 33:
			player.getInventory().setItem(0, Item.create(Material.STONE_SWORD, "DAMAGE_ALL"));
			player.getInventory()
					.setChestplate(Item.create(Material.CHAINMAIL_CHESTPLATE, "PROTECTION_ENVIRONMENTAL"));
			player.getInventory().setBoots(Item.create(Material.CHAINMAIL_BOOTS, "PROTECTION_ENVIRONMENTAL"));
			player.getInventory().setHelmet(Item.create(Material.CHAINMAIL_HELMET));
			player.getInventory().setLeggings(Item.create(Material.CHAINMAIL_LEGGINGS));
			break;
		case 34:
			player.getInventory().setItem(0, Item.create(Material.STONE_SWORD, "DAMAGE_ALL"));
			player.getInventory()
					.setChestplate(Item.create(Material.CHAINMAIL_CHESTPLATE, "PROTECTION_ENVIRONMENTAL"));
			player.getInventory().setBoots(Item.create(Material.CHAINMAIL_BOOTS, "PROTECTION_ENVIRONMENTAL"));
			player.getInventory().setHelmet(Item.create(Material.CHAINMAIL_HELMET, "PROTECTION_ENVIRONMENTAL"));
			player.getInventory().setLeggings(Item.create(Material.CHAINMAIL_LEGGINGS));
			break;
		case 35:
			player.getInventory().setItem(0, Item.create(Material.STONE_SWORD, "DAMAGE_ALL"));
			player.getInventory()
					.setChestplate(Item.create(Material.CHAINMAIL_CHESTPLATE, "PROTECTION_ENVIRONMENTAL"));
			player.getInventory().setBoots(Item.create(Material.CHAINMAIL_BOOTS, "PROTECTION_ENVIRONMENTAL"));
			player.getInventory().setHelmet(Item.create(Material.CHAINMAIL_HELMET, "PROTECTION_ENVIRONMENTAL"));
			player.getInventory().setLeggings(Item.create(Material.CHAINMAIL_LEGGINGS, "PROTECTION_ENVIRONMENTAL"));
			break;
		// The iron tier covers levels 36 to 47, and weapon and armor use the same material here.
		// The armor is still the enchanted chainmail from level 35.
		case 36:
			player.getInventory().setItem(0, Item.create(Material.IRON_AXE));
			player.getInventory()
					.setChestplate(Item.create(Material.CHAINMAIL_CHESTPLATE, "PROTECTION_ENVIRONMENTAL"));
			player.getInventory().setBoots(Item.create(Material.CHAINMAIL_BOOTS, "PROTECTION_ENVIRONMENTAL"));
			player.getInventory().setHelmet(Item.create(Material.CHAINMAIL_HELMET, "PROTECTION_ENVIRONMENTAL"));
			player.getInventory().setLeggings(Item.create(Material.CHAINMAIL_LEGGINGS, "PROTECTION_ENVIRONMENTAL"));
			break;
		case 37:
			player.getInventory().setItem(0, Item.create(Material.IRON_SWORD));
			player.getInventory()
					.setChestplate(Item.create(Material.CHAINMAIL_CHESTPLATE, "PROTECTION_ENVIRONMENTAL"));
			player.getInventory().setBoots(Item.create(Material.CHAINMAIL_BOOTS, "PROTECTION_ENVIRONMENTAL"));
			player.getInventory().setHelmet(Item.create(Material.CHAINMAIL_HELMET, "PROTECTION_ENVIRONMENTAL"));
			player.getInventory().setLeggings(Item.create(Material.CHAINMAIL_LEGGINGS, "PROTECTION_ENVIRONMENTAL"));
			break;
		// This is the first iron armor piece, and it is plain. The other three stay enchanted
		// chainmail until levels 39 to 41 replace them.
		case 38:
			player.getInventory().setItem(0, Item.create(Material.IRON_SWORD));
			player.getInventory().setChestplate(Item.create(Material.IRON_CHESTPLATE));
			player.getInventory().setBoots(Item.create(Material.CHAINMAIL_BOOTS, "PROTECTION_ENVIRONMENTAL"));
			player.getInventory().setHelmet(Item.create(Material.CHAINMAIL_HELMET, "PROTECTION_ENVIRONMENTAL"));
			player.getInventory().setLeggings(Item.create(Material.CHAINMAIL_LEGGINGS, "PROTECTION_ENVIRONMENTAL"));
			break;
		case 39:
			player.getInventory().setItem(0, Item.create(Material.IRON_SWORD));
			player.getInventory().setChestplate(Item.create(Material.IRON_CHESTPLATE));
			player.getInventory().setBoots(Item.create(Material.IRON_BOOTS));
			player.getInventory().setHelmet(Item.create(Material.CHAINMAIL_HELMET, "PROTECTION_ENVIRONMENTAL"));
			player.getInventory().setLeggings(Item.create(Material.CHAINMAIL_LEGGINGS, "PROTECTION_ENVIRONMENTAL"));
			break;
		case 40:
			player.getInventory().setItem(0, Item.create(Material.IRON_SWORD));
			player.getInventory().setChestplate(Item.create(Material.IRON_CHESTPLATE));
			player.getInventory().setBoots(Item.create(Material.IRON_BOOTS));
			player.getInventory().setHelmet(Item.create(Material.IRON_HELMET));
			player.getInventory().setLeggings(Item.create(Material.CHAINMAIL_LEGGINGS, "PROTECTION_ENVIRONMENTAL"));
			break;
		case 41:
			player.getInventory().setItem(0, Item.create(Material.IRON_SWORD));
			player.getInventory().setChestplate(Item.create(Material.IRON_CHESTPLATE));
			player.getInventory().setBoots(Item.create(Material.IRON_BOOTS));
			player.getInventory().setHelmet(Item.create(Material.IRON_HELMET));
			player.getInventory().setLeggings(Item.create(Material.IRON_LEGGINGS));
			break;
		// An axe again, now iron with DAMAGE_ALL, while the full iron set stays plain.
		case 42:
			player.getInventory().setItem(0, Item.create(Material.IRON_AXE, "DAMAGE_ALL"));
			player.getInventory().setChestplate(Item.create(Material.IRON_CHESTPLATE));
			player.getInventory().setBoots(Item.create(Material.IRON_BOOTS));
			player.getInventory().setHelmet(Item.create(Material.IRON_HELMET));
			player.getInventory().setLeggings(Item.create(Material.IRON_LEGGINGS));
			break;
		case 43:
			player.getInventory().setItem(0, Item.create(Material.IRON_SWORD, "DAMAGE_ALL"));
			player.getInventory().setChestplate(Item.create(Material.IRON_CHESTPLATE));
			player.getInventory().setBoots(Item.create(Material.IRON_BOOTS));
			player.getInventory().setHelmet(Item.create(Material.IRON_HELMET));
			player.getInventory().setLeggings(Item.create(Material.IRON_LEGGINGS));
			break;
		// Protection on the iron pieces starts with the chestplate. Boots, helmet and leggings
		// follow at 45, 46 and 47.
		case 44:
			player.getInventory().setItem(0, Item.create(Material.IRON_SWORD, "DAMAGE_ALL"));
			player.getInventory().setChestplate(Item.create(Material.IRON_CHESTPLATE, "PROTECTION_ENVIRONMENTAL"));
			player.getInventory().setBoots(Item.create(Material.IRON_BOOTS));
			player.getInventory().setHelmet(Item.create(Material.IRON_HELMET));
			player.getInventory().setLeggings(Item.create(Material.IRON_LEGGINGS));
			break;
		case 45:
			player.getInventory().setItem(0, Item.create(Material.IRON_SWORD, "DAMAGE_ALL"));
			player.getInventory().setChestplate(Item.create(Material.IRON_CHESTPLATE, "PROTECTION_ENVIRONMENTAL"));
			player.getInventory().setBoots(Item.create(Material.IRON_BOOTS, "PROTECTION_ENVIRONMENTAL"));
			player.getInventory().setHelmet(Item.create(Material.IRON_HELMET));
			player.getInventory().setLeggings(Item.create(Material.IRON_LEGGINGS));
			break;
		case 46:
			player.getInventory().setItem(0, Item.create(Material.IRON_SWORD, "DAMAGE_ALL"));
			player.getInventory().setChestplate(Item.create(Material.IRON_CHESTPLATE, "PROTECTION_ENVIRONMENTAL"));
			player.getInventory().setBoots(Item.create(Material.IRON_BOOTS, "PROTECTION_ENVIRONMENTAL"));
			player.getInventory().setHelmet(Item.create(Material.IRON_HELMET, "PROTECTION_ENVIRONMENTAL"));
			player.getInventory().setLeggings(Item.create(Material.IRON_LEGGINGS));
			break;
		case 47:
			player.getInventory().setItem(0, Item.create(Material.IRON_SWORD, "DAMAGE_ALL"));
			player.getInventory().setChestplate(Item.create(Material.IRON_CHESTPLATE, "PROTECTION_ENVIRONMENTAL"));
			player.getInventory().setBoots(Item.create(Material.IRON_BOOTS, "PROTECTION_ENVIRONMENTAL"));
			player.getInventory().setHelmet(Item.create(Material.IRON_HELMET, "PROTECTION_ENVIRONMENTAL"));
			player.getInventory().setLeggings(Item.create(Material.IRON_LEGGINGS, "PROTECTION_ENVIRONMENTAL"));
			break;
		// The diamond tier covers levels 48 to 59 and is the last with its own cases. The armor
		// stays the enchanted iron from level 47 until level 50.
		case 48:
			player.getInventory().setItem(0, Item.create(Material.DIAMOND_AXE));
			player.getInventory().setChestplate(Item.create(Material.IRON_CHESTPLATE, "PROTECTION_ENVIRONMENTAL"));
			player.getInventory().setBoots(Item.create(Material.IRON_BOOTS, "PROTECTION_ENVIRONMENTAL"));
			player.getInventory().setHelmet(Item.create(Material.IRON_HELMET, "PROTECTION_ENVIRONMENTAL"));
			player.getInventory().setLeggings(Item.create(Material.IRON_LEGGINGS, "PROTECTION_ENVIRONMENTAL"));
			break;
		case 49:
			player.getInventory().setItem(0, Item.create(Material.DIAMOND_SWORD));
			player.getInventory().setChestplate(Item.create(Material.IRON_CHESTPLATE, "PROTECTION_ENVIRONMENTAL"));
			player.getInventory().setBoots(Item.create(Material.IRON_BOOTS, "PROTECTION_ENVIRONMENTAL"));
			player.getInventory().setHelmet(Item.create(Material.IRON_HELMET, "PROTECTION_ENVIRONMENTAL"));
			player.getInventory().setLeggings(Item.create(Material.IRON_LEGGINGS, "PROTECTION_ENVIRONMENTAL"));
			break;
		// A plain diamond chestplate replaces the enchanted iron one. Boots, helmet and leggings
		// follow at 51, 52 and 53.
		case 50:
			player.getInventory().setItem(0, Item.create(Material.DIAMOND_SWORD));
			player.getInventory().setChestplate(Item.create(Material.DIAMOND_CHESTPLATE));
			player.getInventory().setBoots(Item.create(Material.IRON_BOOTS, "PROTECTION_ENVIRONMENTAL"));
			player.getInventory().setHelmet(Item.create(Material.IRON_HELMET, "PROTECTION_ENVIRONMENTAL"));
			player.getInventory().setLeggings(Item.create(Material.IRON_LEGGINGS, "PROTECTION_ENVIRONMENTAL"));
			break;
		case 51:
			player.getInventory().setItem(0, Item.create(Material.DIAMOND_SWORD));
			player.getInventory().setChestplate(Item.create(Material.DIAMOND_CHESTPLATE));
			player.getInventory().setBoots(Item.create(Material.DIAMOND_BOOTS));
			player.getInventory().setHelmet(Item.create(Material.IRON_HELMET, "PROTECTION_ENVIRONMENTAL"));
			player.getInventory().setLeggings(Item.create(Material.IRON_LEGGINGS, "PROTECTION_ENVIRONMENTAL"));
			break;
		case 52:
			player.getInventory().setItem(0, Item.create(Material.DIAMOND_SWORD));
			player.getInventory().setChestplate(Item.create(Material.DIAMOND_CHESTPLATE));
			player.getInventory().setBoots(Item.create(Material.DIAMOND_BOOTS));
			player.getInventory().setHelmet(Item.create(Material.DIAMOND_HELMET));
			player.getInventory().setLeggings(Item.create(Material.IRON_LEGGINGS, "PROTECTION_ENVIRONMENTAL"));
			break;
		case 53:
			player.getInventory().setItem(0, Item.create(Material.DIAMOND_SWORD));
			player.getInventory().setChestplate(Item.create(Material.DIAMOND_CHESTPLATE));
			player.getInventory().setBoots(Item.create(Material.DIAMOND_BOOTS));
			player.getInventory().setHelmet(Item.create(Material.DIAMOND_HELMET));
			player.getInventory().setLeggings(Item.create(Material.DIAMOND_LEGGINGS));
			break;
		// Level 54 gives an enchanted diamond axe (54 % 12 = 6), with the plain diamond set
		// unchanged.
		case 54:
			player.getInventory().setItem(0, Item.create(Material.DIAMOND_AXE, "DAMAGE_ALL"));
			player.getInventory().setChestplate(Item.create(Material.DIAMOND_CHESTPLATE));
			player.getInventory().setBoots(Item.create(Material.DIAMOND_BOOTS));
			player.getInventory().setHelmet(Item.create(Material.DIAMOND_HELMET));
			player.getInventory().setLeggings(Item.create(Material.DIAMOND_LEGGINGS));
			break;
		case 55:
			player.getInventory().setItem(0, Item.create(Material.DIAMOND_SWORD, "DAMAGE_ALL"));
			player.getInventory().setChestplate(Item.create(Material.DIAMOND_CHESTPLATE));
			player.getInventory().setBoots(Item.create(Material.DIAMOND_BOOTS));
			player.getInventory().setHelmet(Item.create(Material.DIAMOND_HELMET));
			player.getInventory().setLeggings(Item.create(Material.DIAMOND_LEGGINGS));
			break;
		// Protection on the diamond pieces, chestplate first. The rest follow through level 59.
		case 56:
			player.getInventory().setItem(0, Item.create(Material.DIAMOND_SWORD, "DAMAGE_ALL"));
			player.getInventory().setChestplate(Item.create(Material.DIAMOND_CHESTPLATE, "PROTECTION_ENVIRONMENTAL"));
			player.getInventory().setBoots(Item.create(Material.DIAMOND_BOOTS));
			player.getInventory().setHelmet(Item.create(Material.DIAMOND_HELMET));
			player.getInventory().setLeggings(Item.create(Material.DIAMOND_LEGGINGS));
			break;
		case 57:
			player.getInventory().setItem(0, Item.create(Material.DIAMOND_SWORD, "DAMAGE_ALL"));
			player.getInventory().setChestplate(Item.create(Material.DIAMOND_CHESTPLATE, "PROTECTION_ENVIRONMENTAL"));
			player.getInventory().setBoots(Item.create(Material.DIAMOND_BOOTS, "PROTECTION_ENVIRONMENTAL"));
			player.getInventory().setHelmet(Item.create(Material.DIAMOND_HELMET));
			player.getInventory().setLeggings(Item.create(Material.DIAMOND_LEGGINGS));
			break;
		case 58:
			player.getInventory().setItem(0, Item.create(Material.DIAMOND_SWORD, "DAMAGE_ALL"));
			player.getInventory().setChestplate(Item.create(Material.DIAMOND_CHESTPLATE, "PROTECTION_ENVIRONMENTAL"));
			player.getInventory().setBoots(Item.create(Material.DIAMOND_BOOTS, "PROTECTION_ENVIRONMENTAL"));
			player.getInventory().setHelmet(Item.create(Material.DIAMOND_HELMET, "PROTECTION_ENVIRONMENTAL"));
			player.getInventory().setLeggings(Item.create(Material.DIAMOND_LEGGINGS));
			break;
		// Level 59 is the top of the table. Its five items match the default branch below, so
		// levels above 59 change nothing further.
		case 59:
			player.getInventory().setItem(0, Item.create(Material.DIAMOND_SWORD, "DAMAGE_ALL"));
			player.getInventory().setChestplate(Item.create(Material.DIAMOND_CHESTPLATE, "PROTECTION_ENVIRONMENTAL"));
			player.getInventory().setBoots(Item.create(Material.DIAMOND_BOOTS, "PROTECTION_ENVIRONMENTAL"));
			player.getInventory().setHelmet(Item.create(Material.DIAMOND_HELMET, "PROTECTION_ENVIRONMENTAL"));
			player.getInventory().setLeggings(Item.create(Material.DIAMOND_LEGGINGS, "PROTECTION_ENVIRONMENTAL"));
			break;
		// Negative values land here as well, so they also get the top kit, while the map keeps the
		// exact value passed in.
		default:
			// Any level beyond the last one keeps the full enchanted diamond set
			player.getInventory().setItem(0, Item.create(Material.DIAMOND_SWORD, "DAMAGE_ALL"));
			player.getInventory().setChestplate(Item.create(Material.DIAMOND_CHESTPLATE, "PROTECTION_ENVIRONMENTAL"));
			player.getInventory().setBoots(Item.create(Material.DIAMOND_BOOTS, "PROTECTION_ENVIRONMENTAL"));
			player.getInventory().setHelmet(Item.create(Material.DIAMOND_HELMET, "PROTECTION_ENVIRONMENTAL"));
			player.getInventory().setLeggings(Item.create(Material.DIAMOND_LEGGINGS, "PROTECTION_ENVIRONMENTAL"));
			break;
		}
	}

	/**
	 * Returns the level last stored by setLevel for this player, or 0 if none was stored. Because
	 * it is static, callers need no LevelListener instance, and it reads the same map that every
	 * instance writes.
	 */
	public static int getLevel(Player player) {
		// The containsKey check guards the unboxing. HashMap.get returns null for a missing
		// player, and returning that null as an int would throw a NullPointerException.
		if (levels.containsKey(player))
			return levels.get(player);
		else
			return 0;
	}
}
