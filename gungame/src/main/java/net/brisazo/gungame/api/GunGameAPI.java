package net.brisazo.gungame.api;

import net.daldatec.gungame.main.Main;

/**
 * Process-wide singleton, registered as a side effect of construction.
 */
public class GunGameAPI {
	private static GunGameAPI gungameAPI;
	private KitAPI kitAPI = new KitAPI();
	
	/**
	 * A second construction throws, even after the first instance is no longer used, because the
	 * static field is never cleared.
	 */
	public GunGameAPI(Main main) throws UnsupportedOperationException {
		if (gungameAPI != null) {
			throw new UnsupportedOperationException("Only one instance of GunGameAPI can be used");
		}
		gungameAPI = this;
	}
	
	public static GunGameAPI getGunGameAPI() {
		return gungameAPI;
	}
	
	/**
	 * Returns the one KitAPI of this instance, so kits added through one call are visible through
	 * the next.
	 */
	public KitAPI getKitAPI() {
		return kitAPI;
	}
}
