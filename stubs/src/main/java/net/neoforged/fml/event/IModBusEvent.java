// Stand-in for FML API: IModBusEvent.
package net.neoforged.fml.event;

/** Marks events posted on a mod's own event bus. */
public interface IModBusEvent {}
