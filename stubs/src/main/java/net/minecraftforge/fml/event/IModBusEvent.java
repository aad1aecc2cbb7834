// Stand-in for Forge 39: marker of the events that belong on a mod's MOD bus (the MOD bus accepts only these).
package net.minecraftforge.fml.event;

public interface IModBusEvent {
}
