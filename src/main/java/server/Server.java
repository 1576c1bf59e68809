/*
 * Runs a two-player relay on port 50000. makeSever blocks while it accepts two sockets and gives
 * each one a ClientProcThread, which reads SendInformation objects and hands each to SendAll for
 * the other player. All state is static and shared by these threads. A player whose read fails is
 * marked inactive in flag and receives no further relays. stopSever closes the sockets to end the
 * threads.
 */
package server;

import java.io.IOException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.ServerSocket;
import java.net.Socket;

public class Server {
	private static ServerSocket	serverSocket;
	private static Socket[] 	incoming;
	private static boolean[] 	flag;
	private static ClientProcThread[] myClientProcThread;
	private static int			member;

	//自分以外の人にデータを送る
	public static void SendAll(int number,SendInformation send)
	{
		// member counts accepted clients. Until the second client is accepted it is 1, so a
		// message from the first client reaches no one.
		for(int i=0;i<member;i++)
		{
			if(flag[i]&&i!=number)
			{
				try {
					// A fresh output stream writes a new header for each send, which matches the
					// per-message input stream on the receiving side.
					ObjectOutputStream output = new ObjectOutputStream(incoming[i].getOutputStream());
					output.writeObject(send); // 送信
					output.flush();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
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
	//死亡したときにフラグを変える
	public static void SetFlag(int n,boolean value)
	{
		flag[n]=value;
	}
	public static void makeSever()
	{
		incoming=new Socket[2];
		flag=new boolean[2];
		myClientProcThread=new ClientProcThread[2];
		member=0;

		//鯖つくる
		try {
			//鯖つくるよ
			serverSocket = new ServerSocket(50000); // ポート番号 50000 でサーバを作成
			// ソケットの作成
			// クライアントからの接続を待ち受ける
			// 接続が確立すると socket が返る

			for(int i=0;i<2;i++)
			{
				// accept blocks the calling thread until a client connects. Any exception stops
				// the remaining accepts.
				incoming[i] = serverSocket.accept();
				flag[i]=true;
				myClientProcThread[i]=new ClientProcThread(i,incoming[i]);
				myClientProcThread[i].start();
				member++;
			}
		} catch (Exception e) {
			//エラー
			System.err.println("ソケット作成時にエラーが発生しました: " + e);
		}
	}
	public static void stopSever()
	{
		try {
			if(serverSocket==null)
			{
				return;
			}
			serverSocket.close();
			if(myClientProcThread[0]!=null)
			{
				incoming[0].close();
				// Closing the socket makes a blocked readObject throw, which ends the loop and
				// clears that player's flag. The run field by itself is only checked between
				// messages.
				myClientProcThread[0].run=false;
			}
			if(myClientProcThread[1]!=null)
			{
				incoming[1].close();
				myClientProcThread[1].run=false;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private static class ClientProcThread extends Thread{
		private boolean run;
		private int number;
		private Socket socket;

		public ClientProcThread(int n,Socket s)
		{
			number=n;
			socket=s;
			run=true;
		}

		@Override
		public void run() {

			try {
				while(run){
					ObjectInputStream input = new ObjectInputStream(socket.getInputStream());
					input.setObjectInputFilter(Server::checkClass);
					// このメソッドはオブジェクトを受け取るまで待ってしまう
					SendInformation send = (SendInformation)input.readObject();
					if(send==null)
					{
						continue;
					}
					SendAll(number,send);
				}
			}
			catch(Exception e)
			{
				SetFlag(number,false);
			}
		}
	}
}
