/*
 * Starts the game's server on its own thread, connects the game's Client and a plain socket on
 * port 50000, and checks message routing in both directions. Each message is read through a new
 * object stream. A final bind to the same port shows that stopSever released it.
 */
package server;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.jupiter.api.Test;

import main.MainManager;

/**
 * Two players on this machine: the game's Client, and a plain socket speaking the same protocol
 * (one object stream per message) so that what each side gets can be told apart.
 */
class ServerTest {

	/**
	 * The flag false reads back the last number the Client received.
	 */
	private static int received() {
		return MainManager.ServerData(null, null, null, false, 0, false, false, 0).getServerAddNumber();
	}

	@Test
	void whatOnePlayerSendsReachesTheOtherOnlyAndStopFreesThePort() throws Exception {
		// Stores -1, so a read of -1 later means no message has reached this client yet.
		MainManager.ServerData(null, null, null, false, -1, false, true, 0);
		Thread server = new Thread(Server::makeSever);
		server.start();
		// Gives the server thread time to open its socket before the client connects.
		Thread.sleep(300);
		Client client = Client.makeClient(false);
		assertNotNull(client);
		try (Socket other = new Socket("localhost", 50000)) {
			// Waits up to five seconds for the server thread to get past accepting both players.
			server.join(5000);

			client.sendInfo(new SendInformation(new int[] {100}, new int[] {400}, new int[] {2}, true, 3, false));
			// A new ObjectInputStream per message, since each message is written with its own
			// stream.
			SendInformation got = (SendInformation) new ObjectInputStream(other.getInputStream()).readObject();
			assertEquals(3, got.getServerAddNumber());
			assertArrayEquals(new int[] {400}, got.getServerTsumuY());
			Thread.sleep(300);
			assertEquals(-1, received(), "the sender does not get its own message");

			ObjectOutputStream out = new ObjectOutputStream(other.getOutputStream());
			out.writeObject(new SendInformation(null, null, null, false, 5, true));
			out.flush();
			// Polls about every 10 ms for up to two seconds until the message arrives.
			for (int i = 0; i < 200 && received() != 5; i++) Thread.sleep(10);
			assertEquals(5, received());
			assertTrue(MainManager.ServerData(null, null, null, false, 0, false, false, 0).isServerGameover());
		} finally {
			Server.stopSever();
		}
		// Binding 50000 again throws BindException if the server still held the port.
		new ServerSocket(50000).close();
	}
}
