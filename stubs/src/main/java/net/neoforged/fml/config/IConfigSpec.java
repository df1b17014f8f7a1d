// Stand-in for FML API: IConfigSpec.
package net.neoforged.fml.config;

public interface IConfigSpec {}
