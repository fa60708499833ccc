package org.bukkit;

/**
 * Stand-in for the server API's Bukkit: hands out the one running stand-in server.
 */
public final class Bukkit {
	static Server server;

	public static Server getServer() {
		return server;
	}
}
