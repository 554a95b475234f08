// Stand-in for Forge (1.20.1, 47.x), written plainly for this mod's calls; not Forge's code.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.api.IEventBus;

public class MinecraftForge {
	public static final IEventBus EVENT_BUS = new IEventBus();
}
