/*
 * Keeps the current right-click block event for each thread, so code running while it is handled
 * can read it without it being passed along. Without clear(), the thread keeps returning the last
 * event.
 */
package com.ralnenia.mods.create_mixed_casing.util;

import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

/**
 * 事件重定向辅助类
 *
 * 按线程保存当前的 PlayerInteractEvent.RightClickBlock 实例。
 */
public class RedirectHelper {
    private static final ThreadLocal<PlayerInteractEvent.RightClickBlock> CURRENT_EVENT = new ThreadLocal<>();

    public static void setEvent(PlayerInteractEvent.RightClickBlock event) {
        CURRENT_EVENT.set(event);
    }

    public static PlayerInteractEvent.RightClickBlock getEvent() {
        return CURRENT_EVENT.get();
    }

    public static void clear() {
        CURRENT_EVENT.remove();
    }
}
