// Stand-in for NeoForge SPI: IModInfo.
package net.neoforged.neoforgespi.language;

public interface IModInfo {
    String getModId();
}
