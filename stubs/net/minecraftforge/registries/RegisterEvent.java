// Stand-in for Forge's RegisterEvent (host side).
package net.minecraftforge.registries;

public class RegisterEvent {
}
