/*
 * A serializable message that carries one player's state between client and server. It holds three
 * parallel int arrays (X, Y and type), an add flag with a count, and a game-over flag. The
 * constructor stores the arrays and the getters return those same references.
 */
package server;

import java.io.Serializable;

public class SendInformation implements Serializable{
	private int[] serverTsumuX;
	private int[] serverTsumuY;
	private int[] serverTsumuType;
	private boolean serverAdd;
	private int serverAddNumber;
	private boolean serverGameover;

	public SendInformation(int[] x,int[] y,int[] type,boolean add,int addNumber,boolean gameover)
	{
		serverTsumuX=x;
		serverTsumuY=y;
		serverTsumuType=type;
		serverAdd=add;
		serverAddNumber=addNumber;
		serverGameover=gameover;
	}

	public int[] getServerTsumuX() {
		return serverTsumuX;
	}

	public int[] getServerTsumuY() {
		return serverTsumuY;
	}

	public int[] getServerTsumuType() {
		return serverTsumuType;
	}

	public boolean isServerAdd() {
		return serverAdd;
	}

	public int getServerAddNumber() {
		return serverAddNumber;
	}

	public boolean isServerGameover() {
		return serverGameover;
	}
}
