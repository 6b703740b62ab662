/*
 * Runs IntegratedServerMixin's handler on a fresh thread and returns that thread, so tests and
 * main can read the priority the handler left on it.
 */
package net.dormelin.stutterfix.mixin;

// Plays the host: does what the woven constructor does at its return.
public class Example {
    public static Thread newServerThread() {
        Thread serverThread = new Thread();
        new IntegratedServerMixin().newIntegratedServerInstance(serverThread, null, null, null, null, null, null, null);
        return serverThread;
    }

    public static void main(String[] args) {
        System.out.println("Server thread priority " + newServerThread().getPriority());
    }
}
