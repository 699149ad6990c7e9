package net.fabricmc.fabric.api.client.rendering.v1.world;

import net.minecraft.class_11658;
import net.minecraft.class_4587;
import net.minecraft.class_4597;

/** Stand-in for Fabric's WorldRenderContext (not the real Fabric): what one frame of the world hands its listeners. */
public record WorldRenderContext(class_11658 worldState, class_4587 matrices, class_4597 consumers) {}
