/*
 * Kits grow step by step: level 0 has a wooden axe, and levels 1 to 5 have a wooden sword. From
 * level 2 to 5, each level adds one more leather armour piece. Level 6 returns to a wooden axe,
 * carrying DAMAGE_ALL, with the full leather set. Every item comes from Item.create, so all are
 * unbreakable, and getContents and getArmor build new items on each call. The class is abstract
 * with no abstract members, so only a subclass instance can run setDefaults.
 */
package net.daldatec.gungame.utils;

import net.brisazo.gungame.api.GunGameAPI;
import net.brisazo.gungame.api.KitAPI;
import net.brisazo.gungame.interfaces.Kit;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

/**
 * Builds the seven built-in kits for levels 0 to 6 and passes them to the KitAPI of GunGameAPI. Each
 * kit is stored at the index equal to its level.
 */
public abstract class defaultKits {

		// one slot per default kit, levels 0 to 6
		private int [] dLevels = new int[7];
		/**
		 * dLevels[i] always ends up equal to i, since each kit is stored at its own level.
		 */
		private Kit [] dKits = new Kit[7];
		
		/**
		 * addKits must fill the arrays before addAll, or KitAPI receives null kits. GunGameAPI must
		 * be constructed first.
		 */
		public void setDefaults() {
			KitAPI kitAPI = GunGameAPI.getGunGameAPI().getKitAPI();
			addKits();
			
			// The two arrays are passed side by side, entry i of dLevels naming the level of kit
			// i.
			kitAPI.addAll(dLevels, dKits);
		}
		
		private void addKits() {
         // Levels 0 and 1 return null armour rather than an empty array.
         Kit kit0 = new Kit() {
				
			   public int getLevel() {
				   return 0;
			    }
			
			   public ItemStack[] getContents() {
				   return new ItemStack[] {Item.create(Material.WOOD_AXE)};
			    }
			
			   public ItemStack[] getArmor() {
				   return null;
				}
				
				
			};
			// The index comes from getLevel, so a kit reporting 7 or more would throw, and two
			// kits with one level would overwrite each other.
			dKits[kit0.getLevel()] = kit0;
			dLevels[kit0.getLevel()] = kit0.getLevel();

			
			
			
			
			
			
			
			Kit kit1 = new Kit() {
				
				   public int getLevel() {
					   return 1;
				    }
				
				   public ItemStack[] getContents() {
					   return new ItemStack[] {Item.create(Material.WOOD_SWORD)};
				    }
				
				   public ItemStack[] getArmor() {
					   return null;
					}
					
					
				};
			dKits[kit1.getLevel()] = kit1;
			dLevels[kit1.getLevel()] =kit1.getLevel();
			
			
			
			
			
			
			
			Kit kit2 = new Kit() {
				
				   public int getLevel() {
					   return 2;
				    }
				
				   public ItemStack[] getContents() {
					   return new ItemStack[] {Item.create(Material.WOOD_SWORD)};
				    }
				
				   public ItemStack[] getArmor() {
					   // Same sword as level 1; the chestplate is the only change.
					   return new ItemStack[] {Item.create(Material.LEATHER_CHESTPLATE)};
					}
					
					
				};
			dKits[kit2.getLevel()] = kit2;
			dLevels[kit2.getLevel()] =kit2.getLevel();
			
			
			
			
			
			
			
			
			Kit kit3 = new Kit() {
				
				   public int getLevel() {
					   return 3;
				    }
				   public ItemStack[] getContents() {
					   return new ItemStack[] {Item.create(Material.WOOD_SWORD)};
				    }
				
				   public ItemStack[] getArmor() {
					   // The array length matches the piece count, so it holds no null gaps; each
					   // later level adds one slot.
					   ItemStack[] armorContents = new ItemStack[2];
					   armorContents[0] = Item.create(Material.LEATHER_CHESTPLATE);
					   armorContents[1] = Item.create(Material.LEATHER_BOOTS);
					   return armorContents;
					}
					
					
				};
			dKits[kit3.getLevel()] = kit3;
			dLevels[kit3.getLevel()] =kit3.getLevel();
			
			
			
			
			
			
			
			
			Kit kit4 = new Kit() {
				
				   public int getLevel() {
					   return 4;
				    }
				    public ItemStack[] getContents() {
					   return new ItemStack[] {Item.create(Material.WOOD_SWORD)};
				    }
				
				   public ItemStack[] getArmor() {

					   ItemStack[] armorContents = new ItemStack[3];
					   armorContents[0] = Item.create(Material.LEATHER_CHESTPLATE);
					   armorContents[1] = Item.create(Material.LEATHER_BOOTS);
					   armorContents[2] = Item.create(Material.LEATHER_HELMET);
					   return armorContents;
					}
					
					
				};
			dKits[kit4.getLevel()] = kit4;
			dLevels[kit4.getLevel()] =kit4.getLevel();
			
			
			
			
			
			
			
			
			
			
			Kit kit5 = new Kit() {
				
				   public int getLevel() {
					   return 5;
				    }
				
				    public ItemStack[] getContents() {
					   return new ItemStack[] {Item.create(Material.WOOD_SWORD)};
				    }    
				
				   public ItemStack[] getArmor() {
					
					   ItemStack[] armorContents = new ItemStack[4];
					   armorContents[0] = Item.create(Material.LEATHER_CHESTPLATE);
					   armorContents[1] = Item.create(Material.LEATHER_BOOTS);
					   armorContents[2] = Item.create(Material.LEATHER_HELMET);
					   armorContents[3] = Item.create(Material.LEATHER_LEGGINGS);
					   return armorContents;    
					}
					
					
				};
			dKits[kit5.getLevel()] = kit5;
			dLevels[kit5.getLevel()] =kit5.getLevel();
			
			
			
			
			
			
			
			Kit kit6 = new Kit() {
				
				   public int getLevel() {
					   return 6;
				    }
				
				  public ItemStack[] getContents() {
					   ItemStack[] contents = new ItemStack[1];
					   // DAMAGE_ALL is looked up by its Bukkit name and applied at level 1 by
					   // Item.create.
					   contents[0] = Item.create(Material.WOOD_AXE, "DAMAGE_ALL");
					   return contents;
				    }
				
				   public ItemStack[] getArmor() {
					
					   // Same four pieces as level 5; only the weapon differs.
					   ItemStack[] armorContents = new ItemStack[4];
					   armorContents[0] = Item.create(Material.LEATHER_CHESTPLATE);
					   armorContents[1] = Item.create(Material.LEATHER_BOOTS);
					   armorContents[2] = Item.create(Material.LEATHER_HELMET);
					   armorContents[3] = Item.create(Material.LEATHER_LEGGINGS);
					   return armorContents;    
					}
					
					
				};
			dKits[kit6.getLevel()] = kit6;
			dLevels[kit6.getLevel()] =kit6.getLevel();
        }
}
