// Stand-in for Flywheel API: VisualizationContext (nothing is instanced here).
package dev.engine_room.flywheel.api.visualization;

public interface VisualizationContext {}
