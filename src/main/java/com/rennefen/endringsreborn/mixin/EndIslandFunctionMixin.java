/*
 * Carries the same distance-based substitution into a second height function class, with an
 * identical formula and bounds.
 */
package com.rennefen.endringsreborn.mixin;

import com.llamalad7.mixinextras.sugar.Local;

import net.minecraft.util.Mth;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

/**
 * Same distance-scaled end-island "doffs" clamp as {@link EndIslandDensityFunctionMixin}, applied to
 * {@code generator.EndIslandFunction}.
 */
@Mixin(targets = "net.minecraft.world.level.levelgen.densityfunction.generator.EndIslandFunction")
public class EndIslandFunctionMixin {
    /**
     * Reads the sectionX and sectionZ parameters by name, drops the original value, and tolerates
     * no match through require = 0.
     */
    @ModifyConstant(
            method = "getHeightValue",
            constant = @Constant(floatValue = -100F, ordinal = 0),
            require = 0
    )
    private static float doffs(
            float original,
            @Local(argsOnly = true, name = "sectionX") int sectionX,
            @Local(argsOnly = true, name = "sectionZ") int sectionZ
    ) {
        // Example: sectionX 6 and sectionZ 8 give distance 10, so 100 - 80 = 20.
        float doffs = 100.0F - Mth.sqrt(sectionX * sectionX + sectionZ * sectionZ) * 8.0F;
        // Section (1, 0) yields 92, which is capped to 80, and the -100 floor is reached at
        // distance 25.
        return Mth.clamp(doffs, -100.0F, 80.0F);
    }
}
