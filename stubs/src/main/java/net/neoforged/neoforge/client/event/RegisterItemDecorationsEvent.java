// Stand-in for NeoForge API: RegisterItemDecorationsEvent (mod bus).
package net.neoforged.neoforge.client.event;

import net.minecraft.world.level.ItemLike;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.client.IItemDecorator;
import net.neoforged.neoforge.client.ItemDecoratorHandler;

/**
 * register calls ItemDecoratorHandler directly, not NeoForge's event map.
 */
public class RegisterItemDecorationsEvent extends Event implements IModBusEvent {
    public void register(ItemLike itemLike, IItemDecorator decorator) { ItemDecoratorHandler.register(itemLike.asItem(), decorator); }
}
