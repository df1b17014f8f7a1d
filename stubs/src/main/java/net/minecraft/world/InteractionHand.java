// Stand-in for Minecraft API: InteractionHand.
package net.minecraft.world;

public enum InteractionHand { MAIN_HAND, OFF_HAND }
