// Stand-in for Forge's network event context: work is run by the receiving side.
package net.minecraftforge.fml.network;

import java.util.concurrent.Executor;

public class NetworkEvent {
	public static class Context {
		private final Executor receiver;

		public Context(Executor receiver) {
			this.receiver = receiver;
		}

		public void enqueueWork(Runnable work) {
			receiver.execute(work);
		}

		/** Every packet the stand-in delivers has a handler, so nothing is reported unhandled. */
		public void setPacketHandled(boolean handled) {
		}
	}
}
