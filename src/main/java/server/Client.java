/*
 * Connects to the game server on port 50000 and starts a background thread that reads each
 * incoming SendInformation and passes its arrays and flags to MainManager.ServerData. The server
 * is at localhost, or at an address typed into a dialog, with the client.address system property
 * used when the dialog is cancelled. Outgoing updates go through sendInfo on the same socket. Each
 * message in either direction is wrapped in its own object stream, so the reader builds a fresh
 * ObjectInputStream for every message. makeClient is the entry point that does not throw.
 */
package server;

import java.io.IOException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.swing.JOptionPane;

import main.MainManager;

/**
 * サーバとの接続を能動的に行うクライアントのクラスです。
 *
 */
public class Client {

	/** サーバにつながるソケット */
	Socket	socket;

	/**
	 * サーバへの接続を能動的に行います。
	 *
	 * @param wait	trueなら接続先IPアドレスを入力させ、falseならlocalhostに接続します
	 * @throws UnknownHostException	ホストのIPアドレスを判定できない例外
	 * @throws IOException	なんか通信でエラー起きた例外
	 */
	public Client(boolean wait)
			throws UnknownHostException, IOException {
		String IPAdress;
		if(wait)
		{
			IPAdress = JOptionPane.showInputDialog(null, "IPアドレスを入力してください", "IPアドレスの入力", JOptionPane.QUESTION_MESSAGE); // 入力ダイアログの出力
			// Cancelling the dialog returns null, so the client.address setting, or by default a
			// fixed address, is used instead.
			if(IPAdress == null)
			{
				IPAdress=System.getProperty("client.address", "192.168.11.5");
			}
		}
		else
		{
			IPAdress="localhost";
		}
		// The constructor blocks here until the connection is made. A refused or unreachable host
		// throws an exception, which makeClient catches.
		socket = new Socket(IPAdress, 50000);	// サーバにつながる

		// 受信待ち受け Thread 起動、サーバのメッセージ受信
		MesgRecvThread mrt = new MesgRecvThread();
		mrt.start();
	}

	public class MesgRecvThread extends Thread {

		//スレッド開始用メソッド。
		//通信が切れるまで永遠に受信待ちループする。
		@Override
		public void run() {
			try {
				// サーバにつないだクライアントソケットから、ObjectInputStream を取得
				// (サーバからメッセージを受け取る用)
				while(true)
				{
					// A new stream is needed for each message because every sender writes a fresh
					// stream header before each object. Reusing one input stream would misread the
					// next header.
					ObjectInputStream input = new ObjectInputStream(socket.getInputStream());
					input.setObjectInputFilter(Client::checkClass);
					// このメソッドはオブジェクトを受け取るまで待ってしまう
					SendInformation send = (SendInformation)input.readObject();
					// A null message ends the loop and closes the socket. A read failure instead
					// lands in the catch, which leaves the socket open.
					if(send == null)
					{
						break;
					}
					int[] x=send.getServerTsumuX();
					int[] y=send.getServerTsumuY();
					int[] type=send.getServerTsumuType();
					boolean add=send.isServerAdd();
					int addNumber=send.getServerAddNumber();
					boolean gameover=send.isServerGameover();
					MainManager.ServerData(x,y,type,add,addNumber,gameover,true,0);
				}

				socket.close();

			} catch (IOException | ClassNotFoundException e) {
				System.err.println("エラーが発生しました: " + e);
			}
		}
	}
	/**
	 * Deserialization whitelist: only SendInformation and its int arrays pass. A null class means
	 * the check concerns stream limits rather than a type, so the decision is left undecided.
	 */
	private static ObjectInputFilter.Status checkClass(ObjectInputFilter.FilterInfo info) {
		Class<?> c = info.serialClass();
		if (c == null) {
			return ObjectInputFilter.Status.UNDECIDED;
		}
		if (c == SendInformation.class || c == int[].class) {
			return ObjectInputFilter.Status.ALLOWED;
		}
		return ObjectInputFilter.Status.REJECTED;
	}

	public void sendInfo(SendInformation info)
	{
		try {
			ObjectOutputStream output = new ObjectOutputStream(socket.getOutputStream());
			output.writeObject(info); // 送信
			output.flush();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns null instead of throwing when the host is unknown or the connection fails, so
	 * callers must check the result.
	 */
	public static Client makeClient(boolean wait)
	{
		try {
			return new Client(wait);
		} catch (UnknownHostException e) {
			System.err.println("ホストの IP アドレスが判定できません: " + e);
			return null;
		}catch (IOException e) {
			System.err.println("エラーが発生しました: " + e);
			return null;
		}
	}
}
