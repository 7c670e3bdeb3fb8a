/*
 * Draws upper-cased text on a Graphics by cutting glyphs out of one of three font sheet images
 * held in static fields. A BitmapFont must be constructed first so that the images are loaded
 * before drawText reads them. For each character, drawText sets a clip rectangle the size of one
 * glyph at the pen position and draws the whole sheet shifted so that only that glyph shows
 * through the clip. The pen then moves right by 10 pixels.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Draws text using bitmap font images.
 */
public final class BitmapFont  {
    // The images
    public static Image whiteTextImage;
    public static Image textImage;
    public static Image greyTextImage;

    // Static initializer
    static {
        int[] glyphWidths= { 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 11, 7, 7, 7, 7, 7, 7, 7, 7, 7, 12, 7, 7, 8, 5 };
        int[] glyphOffsets= { 0, 10, 12, 18, 24, 30, 36, 42, 48, 54, 60, 66, 73, 83, 89, 95, 101, 107, 113, 119, 125, 131, 137, 149, 155, 161, 168 };
    }

  // Constructor
  public BitmapFont(int mw, int mh, int False) {
        try
		{
			// Any exception from these loads is ignored, so the fields loaded before the failing
			// call keep their new images and the rest keep whatever value they held before.
			whiteTextImage = Image.createImage("/white text.png");
			textImage = Image.createImage("/text.png");
			greyTextImage = Image.createImage("/greytext.png");
		}
		catch (Exception e){ }
  }
  
  /**
   * The clip is left set to the last glyph's rectangle, so callers must reset it before further
   * drawing.
   */
  public static final void drawText(Graphics g,String text,int x, int y,int anchor, int type){
  String newText=text.toUpperCase();
	
	// With anchor 0, a 4-character string starts 4*10/2 = 20 pixels left of x.
	int tempx = x;
	// anchor 0 centres the text horizontally on x
	if(anchor==0)tempx-=newText.length()*10/2;
	for(int i=0;i<newText.length();i++)
	{
		char c;
		// Digits come from the sheet row starting 9 pixels down, at 7-pixel spacing, so '3' shows
		// columns 21 to 27. Type 0 uses textImage and any other type uses whiteTextImage.
		if( (c = newText.charAt(i)) < ':' && c > '/')    
		{
			g.setClip(tempx, y, 7, 9);
			if (type==0)
			{
			g.drawImage(textImage, tempx-(c-48)*7, y-9, Graphics.LEFT|Graphics.TOP);
			}
			else
			{
			g.drawImage(whiteTextImage, tempx-(c-48)*7, y-9, Graphics.LEFT|Graphics.TOP);
			}
		}
		else if(c > '@' && c < '[')		     
		{
			// Letters come from the top 7 rows at 10-pixel spacing, so 'C' shows columns 20 to 29.
			// Types 0, 1 and 2 select textImage, whiteTextImage and greyTextImage, and any other
			// type draws nothing.
			g.setClip(tempx, y, 10, 7);
			if (type==0)
			{
			g.drawImage(textImage, tempx-((c-65)*10), y, Graphics.LEFT|Graphics.TOP);
			}
			else if (type==1)
			{
			g.drawImage(whiteTextImage, tempx-((c-65)*10), y, Graphics.LEFT|Graphics.TOP);
			}
			else if (type==2)
			{
			g.drawImage(greyTextImage, tempx-((c-65)*10), y, Graphics.LEFT|Graphics.TOP);
			}	
		}
		
		// Digits and letters match no case here. Characters matched by neither branch, such as
		// space, draw nothing but still advance the pen.
		switch(c) {
	        
			case '.': 
				g.setClip(tempx, y, 7, 9);
				if (type==0)
				{
				// Drawing at y-18 shows the sheet row starting 18 pixels down.
				g.drawImage(textImage,tempx,y-18,Graphics.LEFT|Graphics.TOP);
				}
				else
				{
				g.drawImage(whiteTextImage,tempx,y-18,Graphics.LEFT|Graphics.TOP);
				}
				break;
			
			case ',': 
				g.setClip(tempx, y, 7-2, 9);
				if (type==0)
				{
				g.drawImage(textImage,tempx-7,y-18,Graphics.LEFT|Graphics.TOP);
				}
				else
				{
				g.drawImage(whiteTextImage,tempx-7,y-18,Graphics.LEFT|Graphics.TOP);
				}
				break;
			
			case '_': 
				g.setClip(tempx, y, 7, 9);
				if (type==0)
				{
				g.drawImage(textImage,tempx-42,y-18,Graphics.LEFT|Graphics.TOP);
				}
				else
				{
				g.drawImage(whiteTextImage,tempx-42,y-18,Graphics.LEFT|Graphics.TOP);
				}
				break;
			
			case '-': 
				g.setClip(tempx, y, 7, 9);
				// '-', '@' and '&' always use textImage whatever the type.
				g.drawImage(textImage,tempx-42,y-18,Graphics.LEFT|Graphics.TOP);
				break;
			
			case '@': 
				g.setClip(tempx, y, 7, 9);
				g.drawImage(textImage,tempx-24,y-18,Graphics.LEFT|Graphics.TOP);
				break;
			
			case '&': 
				g.setClip(tempx, y, 7, 9);
				g.drawImage(textImage,tempx-24-114,y-18,Graphics.LEFT|Graphics.TOP);
				break;
			
			case '!': 
				g.setClip(tempx, y, 7, 9);
				if (type==0)
				{
				g.drawImage(textImage,tempx-21,y-18,Graphics.LEFT|Graphics.TOP);
				}
				else
				{
				g.drawImage(whiteTextImage,tempx-21,y-18,Graphics.LEFT|Graphics.TOP);
				}
				break;
			
			case '\'': 
				g.setClip(tempx, y, 5, 7);
				if (type==0)
				{
				// Drawing at y-7 shows sheet rows 7 to 13 inside the 7-pixel-high clip.
				g.drawImage(textImage,tempx-150,y-7,Graphics.LEFT|Graphics.TOP);
				}
				else
				{
				g.drawImage(whiteTextImage,tempx-150,y-7,Graphics.LEFT|Graphics.TOP);
				}
				break;
			
			case ':': 
				g.setClip(tempx, y, 10, 7);
				if (type==0)
				{
				g.drawImage(textImage,tempx-160,y-7,Graphics.LEFT|Graphics.TOP);
				}
				else
				{
				g.drawImage(whiteTextImage,tempx-160,y-7,Graphics.LEFT|Graphics.TOP);
				}
				break;
			
			case '(': 
				g.setClip(tempx, y, 10, 7);
				if (type==0)
				{
				g.drawImage(textImage,tempx-125,y-7,Graphics.LEFT|Graphics.TOP);
				}
				else
				{
				g.drawImage(whiteTextImage,tempx-125,y-7,Graphics.LEFT|Graphics.TOP);
				}
				break; 
			
			case ')': 
				g.setClip(tempx, y, 10, 7);
				if (type==0)
				{
				g.drawImage(textImage,tempx-137,y-7,Graphics.LEFT|Graphics.TOP);
				}
				else
				{
				g.drawImage(whiteTextImage,tempx-137,y-7,Graphics.LEFT|Graphics.TOP);
				}
				break;
			
			case '#': 
				g.setClip(tempx, y, 10, 7);
				if (type==0)
				{
				g.drawImage(textImage,tempx-117,y-7,Graphics.LEFT|Graphics.TOP);
				}
				else
				{
				g.drawImage(whiteTextImage,tempx-117,y-7,Graphics.LEFT|Graphics.TOP);
				}
				break; 
		}
		// The advance is a fixed 10 pixels even for 7-pixel glyphs, matching the width used for
		// centring.
		tempx+=10;
	}
  }

}
