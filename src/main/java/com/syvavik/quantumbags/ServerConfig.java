/*
 * Declares four integer capacity settings, one per bag size, on a single builder and turns them
 * into SPEC. QuantumBag instances hold these values and read them on each use. The defaults are
 * 512, 4096, 32768 and 262144 items.
 */
package com.syvavik.quantumbags;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = Quantumbags.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ServerConfig {
    public static final ForgeConfigSpec.ConfigValue<Integer> C_SIZE_SMALL ;
    public static final ForgeConfigSpec.ConfigValue<Integer> C_SIZE_MEDIUM;
    public static final ForgeConfigSpec.ConfigValue<Integer> C_SIZE_LARGE;
    public static final ForgeConfigSpec.ConfigValue<Integer> C_SIZE_HUGE;

    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();


    public static final ForgeConfigSpec SPEC;

    static {
        C_SIZE_SMALL = BUILDER.define("size_small", 256*2);
        C_SIZE_MEDIUM = BUILDER.define("size_medium", 64*64);
        C_SIZE_LARGE = BUILDER.define("size_large", 32*1024);
        C_SIZE_HUGE = BUILDER.define("size_huge", 256*1024);
        // Built after all four defines, since only entries defined before build are part of SPEC.
        SPEC = BUILDER.build();

    }
}
