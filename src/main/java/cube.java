import java.io.InputStream;

import javax.microedition.lcdui.Graphics;

/**
 * A polygon read from a file owns three equal runs of points: the source run, a world run and a
 * drawn camera run. A 4-point polygon at pointCount 0 uses 1-4, 5-8 and 9-12.
 */
public class cube{
  public static SceneObject object[];
	public static Polygon poligon[];
	public static Point point[] = new Point[10000];
    public static Camera camera = new Camera();
  static{
    // Capacity is fixed at 10000 points, 1000 polygon slots and 100 objects, and nothing checks
    // these bounds when loading.
    M.IC[0]=0;
    do{
    point[M.IC[0]]=new Point();
    M.IC[0]++;
    }
	while(M.IC[0]<=9999);
    poligon=new Polygon[1000];
    M.IC[0]=0;
    do{
    poligon[M.IC[0]]=new Polygon();
    M.IC[0]++;
    }
	while(M.IC[0]<=999);
    object=new SceneObject[100];
    M.IC[0]=0;
    do{
    object[M.IC[0]]=new SceneObject();
    M.IC[0]++;
    }
	while(M.IC[0]<=99);
    }
//muestra el texto solo si camera.testMode>0
	public static void testing(String text) throws Exception{

		// Draws only in test mode. serviceRepaints waits until the message is on screen.
		if(camera.testMode>0) {
    M.G.setColor(255, 255, 255);
    M.G.fillRect(0,0, camera.width, 25);
    M.G.setColor(0, 0, 255);
    M.G.drawString(text, 0, 0,Graphics.TOP|Graphics.LEFT);
    M.T.repaint();
    M.T.serviceRepaints();
    }

	}

	//rota los puntos punto1..punto2 y los guarda a partir de punto3

	public static void rotatepoint(int punto1, int punto2, int punto3, int punto4, int angleX, int angleY) throws Exception{
		Point rotate=new Point();
		Point point1=new Point();

		//seno y coseno de los angulos pasados de grados a radianes
		int sx = F.s(F.M((F.D(angleY,F.fI(180))),F.fI(3,14159)));
		int cosx =  F.C(F.M((F.D(angleY,F.fI(180))),F.fI(3,14159)));
		int sy = F.s(F.M((F.D(angleX,F.fI(180))),F.fI(3,14159)));
		int cosy =  F.C(F.M((F.D(angleX,F.fI(180))),F.fI(3,14159)));

		// Indices are 1-based: point j is read from point[j-1] and written to
		// point[punto3+j-punto1-1]. punto4 is not used.
		for(int j=punto1;punto2>=j;j++){
			point1.Copy(point[j-1]);
			Point point2=new Point().Copy(point1);

			//recrea esos puntos unicamente si el angulo es distinto a 0

			//recrea en el eje y con angleY
			if(angleY!=F.fI(0)){

				rotate.x=F.M(point1.x,cosx)-F.M(point1.z,sx);
				rotate.z=F.M(point1.x,sx)+F.M(point1.z,cosx);


				point2.x=rotate.x;
				point2.z=rotate.z;
			}

			//recrea en el eje x con angleX
			if(angleX!=F.fI(0)){
				rotate.z=F.M(point2.z,cosy)-F.M((point1.y),sy);
				rotate.y=F.M(point2.z,sy)+F.M(point1.y,cosy);


				point2.z=rotate.z;
				point2.y=rotate.y;
			}


			//guarda el punto rotado en el destino
			point[punto3+j-punto1-1]=point2;
		}

		return;

	}


	public static void draw3dline(Point begin, Point end) throws Exception{

		int x1=0,x2=0, y1=0,y2=0,canmove;
		canmove=0;
		Point temp=new Point();

		//intercambia los puntos si es mayor el punto2 en el eje z
		//para poder integrar los puntos que ya se intercambiaron de los no intercambiados

		if(end.z>begin.z) {//compara si punto2 es mayor en el eje z
			// After the swap begin holds the larger z, so only end can be nearer than focal.
			temp=new Point().Copy(end);
			end=new Point().Copy(begin);
			begin=new Point().Copy(temp);
		}
		//calcula si la linea es visible a la vista de la camara

		if (end.z>=F.fI(camera.focal)) {//tambien el punto 2
			canmove=1;
			//proyeccion en perspectiva: x = focal * x / z

			x1=F.tI(F.D(F.M(F.fI(camera.focal),begin.x),begin.z));
			x2=F.tI(F.D(F.M(F.fI(camera.focal),end.x),end.z));
			//se calcula la y1, y2
			y1=F.tI(F.D(F.M(F.fI(camera.focal),begin.y),begin.z));
			y2=F.tI(F.D(F.M(F.fI(camera.focal),end.y),end.z));

		}else if (begin.z>F.fI(camera.focal)) {//begin>focal=si se transpola
			canmove=1;
			x1=F.tI(F.D(F.M(F.fI(camera.focal),begin.x),begin.z));
			y1=F.tI(F.D(F.M(F.fI(camera.focal),begin.y),begin.z));
			// end is moved to where the line crosses z equal to F.fI(camera.focal). There
			// focal*x/z reduces to x, so no division is needed.
			x2=begin.x + F.M(F.D((end.x - begin.x),(end.z - begin.z)),(F.fI(camera.focal) - begin.z));
			x2=F.tI(x2);
			y2=begin.y + F.M(F.D((end.y - begin.y),(end.z - begin.z)),(F.fI(camera.focal)- begin.z));
			y2=F.tI(y2);


		}

		// Lines with both ends nearer than focal are skipped. The origin moves to the view centre,
		// (120,160) for 240 by 320.
		if (canmove==1) {
			x1=x1 + camera.width/2;
			x2=x2 + camera.width/2;
			y1=y1 + camera.height/2;
			y2=y2 + camera.height/2;
			M.G.drawLine(x1,y1,x2,y2);
		}

	}


	public static void movepoint(int punto1, int punto2, int punto3, int punto4, int x, int y, int z) throws Exception{

		// x, y and z are added to each point. Source and destination may be the same
		// run, because each point is read before it is written.
		for(int j=punto1;punto2>=j;j++){
			point[punto3+(j-punto1)-1].x=point[j-1].x + x;
			point[punto3+(j-punto1)-1].y=point[j-1].y + y;
			point[punto3+(j-punto1)-1].z=point[j-1].z + z;
		}
	}

	public static void moverotatepoint(int punto1, int punto2, int punto3, int punto4, int angleX, int angleY, int x, int y, int z) throws Exception{
		Point moverp=new Point();
		Point tmp=new Point();

		int sx = F.s(F.M((F.D(angleY,F.fI(180))),F.fI(3,14159)));
		int cosx =  F.C(F.M((F.D(angleY,F.fI(180))),F.fI(3,14159)));
		int sy = F.s(F.M((F.D(angleX,F.fI(180))),F.fI(3,14159)));
		int cosy =  F.C(F.M((F.D(angleX,F.fI(180))),F.fI(3,14159)));

		for(int j=punto1;punto2>=j;j++){
			moverp.x=point[j-1].x + x;
			moverp.y=point[j-1].y + y;
			moverp.z=point[j-1].z + z;


			tmp.Copy(moverp);



			if(angleY!=F.fI(0)){

				moverp.x=F.M(tmp.x,cosx)-F.M(tmp.z,sx);
				moverp.z=F.M(tmp.x,sx)+F.M(tmp.z,cosx);

			}

			if(angleX!=F.fI(0)){
				tmp.z=moverp.z;
				moverp.z=F.M(tmp.z,cosy)-F.M((tmp.y),sy);
				moverp.y=F.M(tmp.z,sy)+F.M(tmp.y,cosy);

			}


			point[punto3+(j-punto1)-1].x=moverp.x;
			point[punto3+(j-punto1)-1].y=moverp.y;
			point[punto3+(j-punto1)-1].z=moverp.z;
		}
	}
	//dibuja un poligono
	public static void drawpoligon(int poligono1) throws Exception{

		testing(new StringBuffer().append(F.tI(point[poligon[poligono1-1].firstPoint-1].z)).append(poligon[poligono1-1].lastPoint).toString());
		M.G.setColor(poligon[poligono1-1].red, poligon[poligono1-1].green, poligon[poligono1-1].blue);
		// Joins consecutive points, and the call below closes last back to first. A one-point
		// polygon draws a single zero-length line.
		for (int j=poligon[poligono1-1].firstPoint;poligon[poligono1-1].lastPoint - 1 >= j;j++) {
			draw3dline(point[(j)-1],point[j+1-1]);
		}

		draw3dline(point[poligon[poligono1-1].firstPoint-1],point[poligon[poligono1-1].lastPoint-1]);
		testing(new StringBuffer().append(poligono1).append("ok").toString());
	}

	//rota un poligono rotatepoint(punto1, punto2, punto3, punto4, angleX, angleY)
	//punto1,punto2 es la referencia de los puntos en la variable punto
	//punto3, punto4 es donde se recrearan los puntos en la misma variable punto
	public static void rotatepoligon(int object1, int petty, int angleX, int angleY) throws Exception{

			//se copian los puntos al espacio de trabajo para que roten en el mismo punto

			movepoint((poligon[object[(object1)-1].firstPolygon+(petty)-1].firstPoint),
        (poligon[object[(object1)-1].firstPolygon+(petty)-1].lastPoint),

        ((poligon[object[(object1)-1].firstPolygon+(petty)-1].lastPoint)+1),
        ((poligon[((object[(object1)-1].firstPolygon)+1)+(petty)-1].firstPoint)-1),

        F.fI(0),F.fI(0),F.fI(0));

			// The world run was just refilled from the source run, so angles are absolute, not
			// added to earlier turns. The object position is added after rotating.
			rotatepoint((poligon[object[(object1)-1].firstPolygon+(petty)-1].lastPoint)+1,
        ((poligon[((object[(object1)-1].firstPolygon)+1)+(petty)-1].firstPoint)-1),

        ((poligon[object[(object1)-1].firstPolygon+(petty)-1].lastPoint)+1),
        ((poligon[((object[(object1)-1].firstPolygon)+1)+(petty)-1].firstPoint)-1),

        angleX, angleY);

			//luego se suma la posicion del objeto a los vertices
			movepoint((poligon[object[(object1)-1].firstPolygon+(petty)-1].lastPoint)+1,
        ((poligon[((object[(object1)-1].firstPolygon)+1)+(petty)-1].firstPoint)-1),

        ((poligon[object[(object1)-1].firstPolygon+(petty)-1].lastPoint)+1),
        ((poligon[((object[(object1)-1].firstPolygon)+1)+(petty)-1].firstPoint)-1),

        object[(object1)-1].x,object[(object1)-1].y,object[(object1)-1].z);

	}

	/**
	 * Rebuilds the camera run from the world run. It shifts by minus the camera position, pushes z
	 * forward by focal, then turns by the camera angles.
	 */
	public static void podpoligon(int object1, int petty) throws Exception{
		moverotatepoint(((poligon[object[(object1)-1].firstPolygon+(petty)-1].lastPoint)+1),//punto1
			((poligon[((object[(object1)-1].firstPolygon)+1)+(petty)-1].firstPoint)-1),//punto2
			(poligon[(object[(object1)-1].firstPolygon)+(petty)+1-1].firstPoint),   //punto3
			(poligon[((object[(object1)-1].firstPolygon)+1)+(petty)-1].lastPoint),  //punto4
			camera.xAngle, camera.yAngle, -camera.x, -camera.y, (-camera.z)+F.fI(camera.focal));
	}

	//poner objeto a mirar hacia donde mira la camara
	public static void podobject(int object1) throws Exception{
		int petty=0;
		// Runs once per file polygon. petty*2 steps over the two slots each one owns.
		for(;(object[(object1)-1].lastPolygon-object[(object1)-1].firstPolygon) >= petty;petty++){
			podpoligon(object1,petty*(2));
		}
	}

	//puede mover un section de un objecto como brazo etc con  punto1, punto2 and punto3
	public static void movepoligon(int object1, int petty, int pointX, int pointY, int pointZ) throws Exception{

		movepoint((poligon[object[(object1)-1].firstPolygon+(petty)-1].lastPoint)+1,

            ((poligon[((object[(object1)-1].firstPolygon)+1)+(petty)-1].firstPoint)-1),

            ((poligon[object[(object1)-1].firstPolygon+(petty)-1].lastPoint)+1),

            ((poligon[((object[(object1)-1].firstPolygon)+1)+(petty)-1].firstPoint)-1),

            pointX,pointY,pointZ);

	}

	//provee posicion dodnde x,y,z esta guardado o mas bien como la nueva posicion en el objeto
	public static void positionpoligon(int object1, int petty, int pointX, int pointY, int pointZ) throws Exception{
		//se reposiciona el x,y,z para mantenerlo en el 0,0
		movepoint((poligon[object[(object1)-1].firstPolygon+(petty)-1].lastPoint)+1,

            ((poligon[((object[(object1)-1].firstPolygon)+1)+(petty)-1].firstPoint)-1),

            ((poligon[object[(object1)-1].firstPolygon+(petty)-1].lastPoint)+1),

            ((poligon[((object[(object1)-1].firstPolygon)+1)+(petty)-1].firstPoint)-1),

            -object[(object1)-1].x,-object[(object1)-1].y,-object[(object1)-1].z);

		//se recoloca en su nueva posicion
		movepoint((poligon[object[(object1)-1].firstPolygon+(petty)-1].lastPoint)+1,

            ((poligon[((object[(object1)-1].firstPolygon)+1)+(petty)-1].firstPoint)-1),

            ((poligon[object[(object1)-1].firstPolygon+(petty)-1].lastPoint)+1),

            ((poligon[((object[(object1)-1].firstPolygon)+1)+(petty)-1].firstPoint)-1),

            pointX,pointY,pointZ);

	}


	//////////////////////////////////////////////////////////////////////////////////////////////////////
	//rotar un objecto rotateObject( objeto, angleX, angleY )
	public static void rotateobject(int object1, int angleX, int angleY) throws Exception{

		int petty=0;
		for(;(object[(object1)-1].lastPolygon-object[(object1)-1].firstPolygon) >= petty;petty++){
			rotatepoligon(object1,petty*(2),angleX,angleY);
		}

		//se debe mantener el angulo visual en object.angleX y object.angleY
		object[(object1)-1].angleX=angleX;
		object[(object1)-1].angleY=angleY;

		podobject(object1);

	}

	//mueve objeto moveObject( objeto, int x, int y, int z) sumando el desplazamiento x,y,z
	public static void moveobject(int object1, int x, int y, int z) throws Exception{

		int petty;

		for(petty=0;(object[(object1)-1].lastPolygon-object[(object1)-1].firstPolygon) >= petty;petty++){

			movepoligon(object1,petty*(2),x,y,z);
		}


		object[(object1)-1].x=object[(object1)-1].x + x;
		object[(object1)-1].y=object[(object1)-1].y + y;
		object[(object1)-1].z=object[(object1)-1].z + z;

		podobject(object1);

	}

	//coloca un objeto en una posicion positionobject(objeto,x,y,z)
	public static void positionobject(int object1, int pointX, int pointY, int pointZ) throws Exception{
		int petty=0;


		for(;(object[(object1)-1].lastPolygon-object[(object1)-1].firstPolygon) >= petty;petty++){

			positionpoligon(object1,petty*(2),pointX,pointY,pointZ);

		}

		object[(object1)-1].x=pointX;
		object[(object1)-1].y=pointY;
		object[(object1)-1].z=pointZ;

		podobject(object1);

	}



	public static void readobject(int objeto, String file) throws Exception{
		int temp5=0,temp6=0,temp7=0, temp8=0;
    InputStream stream = null;
		// objectCount becomes this index, not a running total. Reloading object 1 last hides 2 and
		// 3 from drawing and camera updates.
		camera.objectCount=objeto;

		// Values are read one per S.nl call: polygon count, then for each polygon its point count
		// and x, y, z per point. The path passed is "/cube.3d" for "cube.3d".
		stream = S.r(new StringBuffer().append('/').append(file).toString());
		temp5=S.parseInt(S.nl(stream));
		testing(new StringBuffer().append("file object=\"").append(file).append("\" ok").toString());
		object[(objeto)-1].firstPolygon=camera.polygonCount + 1;
		object[(objeto)-1].lastPolygon=camera.polygonCount + temp5;

		for(temp8=1;temp5>=temp8;temp8++){
			camera.polygonCount=camera.polygonCount + 1;

			//se piden los puntos de este poligono
			temp6=S.parseInt(S.nl(stream));
			temp7=camera.polygonCount + 1;
			//se dice dodne comienza
			poligon[camera.polygonCount-1].firstPoint=camera.pointCount + 1;
			//se indica dodne termina
			poligon[camera.polygonCount-1].lastPoint=camera.pointCount + temp6;

			//se reserva espacio para los puntos de en medio
			//y un poly de atras de el mismo numero de puntos
			camera.polygonCount=temp7;
			//se dice dodne comienza
			poligon[camera.polygonCount-1].firstPoint=camera.pointCount + (temp6 * 2) + 1;
			//se indica dodne termina
			poligon[camera.polygonCount-1].lastPoint=camera.pointCount + (temp6 * 3);

			//*3 porque tenemos el poly de frente, los puntos de en medio y el poly de atras
			camera.pointCount=camera.pointCount + (temp6 * 3);


			// Only the source run is filled from the file. rotateobject and podobject fill the
			// other two.
			for(temp7=poligon[(camera.polygonCount-1)-1].firstPoint;poligon[(camera.polygonCount-1)-1].lastPoint >= temp7;temp7++){


				point[(temp7)-1].x=F.fI(S.parseInt(S.nl(stream)));
				point[(temp7)-1].y=F.fI(S.parseInt(S.nl(stream)));
				point[(temp7)-1].z=F.fI(S.parseInt(S.nl(stream)));
			}

		}
		//se cierra el file
		S.r(stream);
		testing(new StringBuffer().append("load object=").append(objeto).append(" file=\"").append(file).append('"').toString());

		//rotateobject recrea el object en el sistema de memoria
		rotateobject(objeto,F.fI(0),F.fI(0));

		podobject(objeto);
		testing(new StringBuffer().append(object[(objeto)-1].firstPolygon).append(' ').append(object[(objeto)-1].lastPolygon).toString());
	}

	public static void drawobject(int objeto) throws Exception{
		int index=0;

		testing(new StringBuffer().append(objeto).toString());


		// Draws the second slot of each pair, which holds the camera run. Source slots are never
		// drawn.
		for(;object[(objeto)-1].lastPolygon-object[(objeto)-1].firstPolygon >= index;index++){

			drawpoligon(object[(objeto)-1].firstPolygon + (index*2) + 1);
		}

	}

	public static void movecamera(int distance) throws Exception{

		int petty;

		// Moves along the direction set by instale and moverotatecamera.
		camera.x=camera.x + F.M(camera.dirX,  distance);
		camera.y=camera.y + F.M(camera.dirY,distance );
		camera.z=camera.z + F.M(camera.dirZ,distance );


		for(petty=1;camera.objectCount >= petty;petty++){
			podobject(petty);
		}

	}

	//mueve la camara y cambia sus angulos up,down y left,right
	public static void moverotatecamera(int x, int y, int z, int angleX, int angleY) throws Exception{

		int cosmoy,cosmox,mosx,mosy;
		Point dir=new Point();

		camera.x=camera.x + x;
		camera.y=camera.y + y;
		camera.z=camera.z + z;
		camera.xAngle=camera.xAngle + angleX;
		camera.yAngle=camera.yAngle + angleY;

		// A single correction keeps the angle within -360 to 360 only while each step is below
		// 360.
		if(camera.xAngle>F.fI(360)) camera.xAngle=camera.xAngle - F.fI(360);
		if(camera.xAngle<F.fI(-360)) camera.xAngle=camera.xAngle + F.fI(360);
		//
		if(camera.yAngle>F.fI(360)) camera.yAngle=camera.yAngle - F.fI(360);
		if(camera.yAngle<F.fI(-360)) camera.yAngle=camera.yAngle + F.fI(360);


		//se calcula el vector de direccion de la camara

		mosx = F.s(F.M((F.D(-camera.yAngle,F.fI(180))),F.fI(3,14159)));
		cosmox =  F.C(F.M((F.D(-camera.yAngle,F.fI(180))),F.fI(3,14159)));
		mosy = F.s(F.M((F.D(-camera.xAngle,F.fI(180))),F.fI(3,14159)));
		cosmoy =  F.C(F.M((F.D(-camera.xAngle,F.fI(180))),F.fI(3,14159)));

		// The direction restarts at (0, 0, 1) on every call and is turned by the negated angles,
		// so it is never accumulated.
		camera.dirX=F.fI(0);//directionx
		camera.dirY=F.fI(0);//directiony
		camera.dirZ=F.fI(1);//directionz

		dir.x=camera.dirX;
		dir.y=camera.dirY;
		dir.z=camera.dirZ;

		//this genera el vector
		if(camera.yAngle!=F.fI(0)) {
			camera.dirX=F.M(dir.x,cosmox)-F.M(dir.z,mosx);
			camera.dirZ=F.M(dir.x,mosx)+F.M(dir.z,cosmox);

		}
		//rota en el eje x
		if(camera.xAngle!=F.fI(0)) {
			dir.z=camera.dirZ;
			camera.dirZ=F.M(dir.z,cosmoy)-F.M((dir.y),mosy);
			camera.dirY=F.M(dir.z,mosy)+F.M(dir.y,cosmoy);

		}


		// y is reused as the counter. Its value was already added to camera.y above.
		for(y=1;camera.objectCount >= y;y++){
			podobject(y);
		}

	}

	public static void drawscene() throws Exception {
   int petty=0;
    M.G.setColor(255, 255, 255);
	M.G.fillRect(0,0, camera.width, camera.height);

	for(petty=1;camera.objectCount >= petty;petty++)
		drawobject(petty);

	M.T.repaint();
	M.T.serviceRepaints();

	}

	public static void instale() throws Exception{

		camera.focal=120;
		camera.testMode=0;
		camera.width=240;
		camera.height=320;
		camera.pointCount=0;
		camera.polygonCount=0;
		camera.z=F.fI(0);
		camera.x=F.fI(0);
		camera.y=F.fI(0);
		camera.xAngle=F.fI(0);
		camera.yAngle=F.fI(0);
		// the direction that angles of zero mean, as moverotatecamera computes it
		camera.dirX=F.fI(0);
		camera.dirY=F.fI(0);
		camera.dirZ=F.fI(1);

		return;
	}

}
