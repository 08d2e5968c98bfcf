// Stand-in for NeoForge loading the mod.
package host;

import com.rallelor.convenient_augershafts.ConvenientAugerShaftsMod;
import java.util.List;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

public class Launcher {
    /**
     * Only constructs the mod on a fresh container, whereas NeoForge then also fires its loading
     * events.
     */
    public static ModContainer load(Dist dist) {
        FMLEnvironment.dist = dist;
        ModContainer mod = new ModContainer();
        new ConvenientAugerShaftsMod(mod);
        return mod;
    }

    public static void main(String[] args) {
        ModContainer mod = load(List.of(args).contains("server") ? Dist.DEDICATED_SERVER : Dist.CLIENT);
        IConfigScreenFactory screens = (IConfigScreenFactory) mod.extensions.get(IConfigScreenFactory.class);
        System.out.println(mod.configs + "\nconfig screen: " + (screens == null ? null : screens.createScreen(mod, null)));
    }
}
