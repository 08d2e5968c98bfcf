/*
 * Defines the mod's two boolean settings inside one named config section and builds the spec that
 * the mod registers as its COMMON config. Both settings default to true.
 */
package com.rallelor.convenient_augershafts;

import net.neoforged.neoforge.common.ModConfigSpec;

public class Config {

    // Normal mod config builder & config spec
    public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
    /**
     * Assigned only in the static block, after both values are defined and the section is popped,
     * so the built spec contains both keys.
     */
    public static final ModConfigSpec SPEC;

    public static final ModConfigSpec.BooleanValue ALLOW_ITEM_DEPOSIT;
    public static final ModConfigSpec.BooleanValue ALLOW_SWIVEL_EXTRACTION;

    static{
        // COMMON config file
        BUILDER.push("Modify Auger Shafts").translation("convenient_augershafts.config.title");

        ALLOW_ITEM_DEPOSIT = BUILDER
                .comment("Set this to false to disable Auger Shafts from depositing items into inventories at end of their direction flow")
                .translation("convenient_augershafts.config.allowItemDeposit")
                .define("allowItemDeposit", true);

        ALLOW_SWIVEL_EXTRACTION = BUILDER
                .comment("Set this to false to disable the Auger Shaft from extracting items from Boreheads using Swivel Bearings")
                .translation("convenient_augershafts.config.allowSwivelExtraction")
                .define("allowSwivelExtraction", true);

        // Closing the section before building keeps push and pop balanced. Both keys live under
        // the section's path.
        BUILDER.pop();
        SPEC = BUILDER.build();
    }
}
