// Stand-in for Forge 39: base of all events.
package net.minecraftforge.eventbus.api;

/**
 * Unlike Forge's Event, this has no cancellation, result or phase.
 */
public class Event {
}
