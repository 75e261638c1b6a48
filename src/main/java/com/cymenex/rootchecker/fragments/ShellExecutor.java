/*
 * Runs a command with ProcessBuilder and blocks until it exits. After the exit it reads stderr and
 * then stdout, and joins every line as a newline followed by the line text. If the process cannot
 * be started or read, it returns "CritERROR!!!" instead.
 */
package com.cymenex.rootchecker.fragments;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ShellExecutor {

	
	public static String  execute(String[] command) {
		// A command that prints nothing returns an empty string.
		String output = "";
		
    	System.out.println("\n###executing: "+command[0]+"###");

		try {
			Process process = new ProcessBuilder(command).start();
		
			BufferedReader input =
				new BufferedReader(new InputStreamReader(process.getInputStream()));

			BufferedReader error =
				new BufferedReader(new InputStreamReader(process.getErrorStream()));

			String vLine;
			
			try {
				// An interruption is only logged, and reading goes on as if the process had
				// exited.
				process.waitFor();
			} catch (InterruptedException ex) {
				Logger.getLogger(ShellExecutor.class.getName()).log(Level.SEVERE, null, ex);
			}
			
			// Error lines come first in the result, so callers scanning for words see stderr text
			// too.
			while((vLine=error.readLine()) != null)
				output = output+"\n"+vLine;
				
			while((vLine=input.readLine()) != null) {
				output = output+"\n"+vLine;
				while((vLine=error.readLine()) != null)
					output = output+"\n"+vLine;
			}
			input.close();
			error.close();
			process.destroy();

		} catch(IOException ioex) {
				System.out.println("Problem while executing in Shell.sendShellCommand() " +
						   "Received "+output);
				output = "CritERROR!!!";
		}

		return output;
    }
}
