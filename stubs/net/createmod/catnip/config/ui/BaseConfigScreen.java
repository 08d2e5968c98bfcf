// Stand-in for catnip.
package net.createmod.catnip.config.ui;

import net.minecraft.client.gui.screens.Screen;

/**
 * A record, so it is equal by parent and id, unlike catnip's screen class, which compares by
 * identity.
 */
public record BaseConfigScreen(Screen parent, String modID) implements Screen {
}
