// Stand-in for NeoForge's Mod annotation: marks the class that is built for a mod id.
package net.neoforged.fml.common;

public @interface Mod {
    String value();
}
