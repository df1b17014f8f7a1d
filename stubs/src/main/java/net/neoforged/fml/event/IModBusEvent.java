// Stand-in for FML API: IModBusEvent.
package net.neoforged.fml.event;

public interface IModBusEvent {}
