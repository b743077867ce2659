// Stand-in for Forge's IConfigSpec.
package net.minecraftforge.fml.config;

public interface IConfigSpec<T> {
}
