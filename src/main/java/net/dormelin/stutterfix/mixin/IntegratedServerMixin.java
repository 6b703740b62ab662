/*
 * Mixin code that, once the target class's constructor returns, sets the priority of the Thread
 * passed as its first argument, choosing a higher value the more processors the JVM reports.
 */
package net.dormelin.stutterfix.mixin;

import net.minecraft.class_1132;
import net.minecraft.class_310;
import net.minecraft.class_32;
import net.minecraft.class_3283;
import net.minecraft.class_3950;
import net.minecraft.class_6904;
import net.minecraft.class_7497;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1132.class)
public class IntegratedServerMixin {
    /**
     * Injecting at RETURN runs this after the constructor body, and the parameter list must mirror
     * the target constructor's, followed by CallbackInfo.
     */
    @Inject(method = "<init>", at = @At("RETURN"))
    public void newIntegratedServerInstance(Thread serverThread, class_310 client, class_32.class_5143 session, class_3283 dataPackManager, class_6904 saveLoader, class_7497 apiServices, class_3950 worldGenerationProgressListenerFactory, CallbackInfo ci) {
        int cores = Runtime.getRuntime().availableProcessors();
        int serverpriority;

        // Raise the server thread priority as more cores are available
        switch (cores) {
            // Machines with four or fewer cores stay at the normal level.
            case 4, 3, 2, 1: serverpriority = Thread.NORM_PRIORITY;
                break;
            // For example, six processors give priority 7, two above NORM_PRIORITY (5).
            case 6, 5: serverpriority = 7;
                break;
            case 8, 7: serverpriority = 8;
                break;
            // Nine or more processors land here, so sixteen cores give 9, one below MAX_PRIORITY.
            default: serverpriority = 9;
        }
        // Every chosen value lies between 5 and 9, inside Thread's 1–10 range, so setPriority will
        // not throw for range; the thread group's maximum can still lower the effective priority.
        serverThread.setPriority(serverpriority);
    }
}
