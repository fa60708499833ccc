package org.bukkit.command;

/**
 * Stand-in for the server API's Command: a command that a plugin registered in its plugin.yml.
 */
public class Command {
	private final String name;

	public Command(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
