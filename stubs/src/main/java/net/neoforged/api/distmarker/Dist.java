// Stand-in for NeoForge API: Dist.
package net.neoforged.api.distmarker;

public enum Dist { CLIENT, DEDICATED_SERVER }
