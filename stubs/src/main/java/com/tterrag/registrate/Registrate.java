// Stand-in for Registrate API: Registrate.
package com.tterrag.registrate;

public class Registrate extends AbstractRegistrate<Registrate> {
    protected Registrate(String modid) {
        super(modid);
    }

    /**
     * Unlike Registrate's create, this one hooks no event bus, so registerEventListeners must be
     * called.
     */
    public static Registrate create(String modid) {
        return new Registrate(modid);
    }
}
