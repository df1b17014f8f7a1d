// Stand-in for FML API: IConfigSpec.
package net.neoforged.fml.config;

/** Marker for a config specification a mod registers. */
public interface IConfigSpec {}
