// Stand-in: the game's Player: game mode and the action bar message it is shown.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public Component overlayMessageString;
    private GameType gameMode = GameType.SURVIVAL;

    public Player(Level level) {
        super(level);
    }

    public void setGameMode(GameType gameMode) { this.gameMode = gameMode; }

    public boolean m_5833_() { return gameMode == GameType.SPECTATOR; }

    public void m_5661_(Component message, boolean actionBar) {
        if (actionBar) overlayMessageString = message;
    }
}
