// Stand-in for Minecraft 1.18.1: the client: its player, level, game mode, window and HUD (one per process).
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.client.gui.ForgeIngameGui;

public class Minecraft {
    private static Minecraft instance;

    /** player (host sets it when joining a world) */
    public LocalPlayer f_91074_;
    /** level (host sets it when joining a world) */
    public ClientLevel f_91073_;
    /** gameMode */
    public MultiPlayerGameMode f_91072_;

    private final Window window;
    private final ForgeIngameGui gui;

    private Minecraft() {
        this.window = new Window();
        this.f_91072_ = new MultiPlayerGameMode();
        this.gui = new ForgeIngameGui(this);
    }

    /** getInstance */
    public static Minecraft m_91087_() {
        // Created on first call here; the game sets its one instance at startup.
        if (instance == null) {
            instance = new Minecraft();
        }
        return instance;
    }

    /** getWindow */
    public Window m_91268_() {
        return this.window;
    }

    /** Host: draws one frame's HUD (only while a level is loaded, as the game does), firing the overlay events. */
    public void renderGui(float partialTick) {
        if (this.f_91073_ != null) {
            this.gui.render(partialTick);
        }
    }
}
