/** 
 * Holds the sound resource names and their content types.
 */
public final class SoundTable  {


    
    static {
        // Entries pair by index, so contentTypes[i] is the type of soundFiles[i].
        String[] soundFiles= {"/football_kick.wav", "/1.wav", "/loosing.wav"};
        String[] contentTypes= {"audio/x-wav", "audio/x-wav", "audio/x-wav"};
    }
    
}
