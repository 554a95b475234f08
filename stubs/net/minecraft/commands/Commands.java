// Stand-in for the game (Minecraft 1.20.1), written plainly for this mod's calls; not the game's code.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;

/** Records each command as its text; no command is parsed or run. */
public class Commands {
	public final List<String> performed = new ArrayList<>();

	public void m_230957_(CommandSourceStack source, String command) {
		performed.add(command);
	}
}
