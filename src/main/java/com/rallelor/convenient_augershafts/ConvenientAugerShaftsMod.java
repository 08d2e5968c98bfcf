/*
 * Mod entry point that registers the COMMON config spec on construction. On a client distribution
 * only, it also registers the config screen, so the client screen code is reached only on a
 * client.
 */
package com.rallelor.convenient_augershafts;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.loading.FMLEnvironment;

@Mod("convenient_augershafts")
public class ConvenientAugerShaftsMod {

    public ConvenientAugerShaftsMod(ModContainer container) {
        // Normal mod config file
        container.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
        if(FMLEnvironment.dist == Dist.CLIENT){
            ClientPart.registerConfig_UI(container);
        }
    }
}
