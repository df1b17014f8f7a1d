// Stand-in for Registrate API: RegistrateBlockstateProvider (datagen only; never built by the stand-in).
package com.tterrag.registrate.providers;

public class RegistrateBlockstateProvider {
}
