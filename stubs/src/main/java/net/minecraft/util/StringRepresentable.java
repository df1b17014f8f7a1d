// Stand-in for Minecraft API: StringRepresentable.
package net.minecraft.util;

public interface StringRepresentable {
    String getSerializedName();
}
