// Stand-in for Forge 39: the common setup event, fired on the MOD bus after registries and capabilities.
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent extends ParallelDispatchEvent {
    public FMLCommonSetupEvent() {
    }
}
