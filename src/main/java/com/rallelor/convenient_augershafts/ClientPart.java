/*
 * Registers a config screen factory on the client, so the mod's settings open in a
 * BaseConfigScreen built for this mod id.
 */
package com.rallelor.convenient_augershafts;

import net.createmod.catnip.config.ui.BaseConfigScreen;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

public class ClientPart {
    public static void registerConfig_UI(ModContainer container) {
        container.registerExtensionPoint(IConfigScreenFactory.class,(client, parent) -> new BaseConfigScreen(parent, "convenient_augershafts")
        );
    }
}
